package com.fenbemex.inovel.data.models;

public class ParagraphsStatsModel extends ResponseModel{

    /**
     * Both values are strings. Parse them before sorting by paragraph_idx, because as text "10"
     * sorts before "2".
     */
    public String comment_count;//    numeric	想法条数
    public String paragraph_idx;//    numeric	段落位置
}
