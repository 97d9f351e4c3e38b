/*
 * The response shape for a named group of novels: id, name, background image, start and end times
 * kept as strings, and its list of BookInfoModel entries.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

public class AffiliationModel extends Response{

    /**
     * id : 11
     * name : 偶像会社
     * master_start_time : 2017-12-10 00:00:00
     * master_end_time : 9999-12-31 23:59:59
     * novels : [{}]
     */

    public String id;
    public String name;
    public String background_img;
    public String master_start_time;
    public String master_end_time;
    public List<BookInfoModel> novels;

}
