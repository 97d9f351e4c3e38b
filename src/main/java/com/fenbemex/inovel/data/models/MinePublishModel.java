package com.fenbemex.inovel.data.models;

//当type为1,使用data，当type为2,使用target_data,提醒的时候显示

public class MinePublishModel extends ResponseModel{
//    id	numeric	个人消息id
//    type	numeric	消息类型(1 点赞消息, 2 帖子评论消息, 3 回复消息(commentLikePush0.1 需要多一个回复层级，所以又来个回复消息的))
//    data_type	string	"POST", "COMMENT", "REPLY"
//    target_data_type	string	"POST", "COMMENT", "REPLY"
//    data	object	type为1时，取本data _data
//    target_data	object	type为2时，取本target_data _data
//
//        "kind": "盖楼消息个人帖子结构体"
//        "type": "numeric"
//        "data_type": "POST"
//        "target_data_type": "COMMENT"
//        "target_data":  盖楼参数
//    }
//    如果type=2时, target_data即为该帖子下发布的盖楼层帖子, 盖楼层帖子不支持点赞, 必须点帖子id查看帖子详情.

    public String id;
    /**
     * data_type and target_data_type are each "POST", "COMMENT" or "REPLY", yet both payloads are
     * typed as PostModel.
     */
    public String data_type;

    public String target_data_type;
    /**
     * 数据类型根据上面type来判断
     */
    public PostModel data;
    /**
     *  如果type=2时, target_data即为该帖子下发布的盖楼层帖子, 盖楼层帖子不支持点赞, 必须点帖子id查看帖子详情.
     * 数据类型根据上面type来判断
     */
    public PostModel target_data;
    /**
     * type is an int, unlike most flags in these models. It selects data for 1 and target_data for
     * 2; an unset type reads as 0.
     */
    public int type;

}
