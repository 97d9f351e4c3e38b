/*
 * Extends RedDotDataModel with a novel id and a chapter list that starts empty rather than null.
 */
package com.fenbemex.inovel.data.models;

import java.util.ArrayList;
import java.util.List;

public class FastReadModel extends RedDotDataModel {

    public List<String> chapterList = new ArrayList<>();
    public String novel_id;
}
