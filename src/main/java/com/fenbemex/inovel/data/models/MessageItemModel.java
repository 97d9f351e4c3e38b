package com.fenbemex.inovel.data.models;

public class MessageItemModel extends ResponseModel{

    public String id;//    numeric	消息id
    /**
     * status and message_type are strings; compare them with "0", "1" and so on, not with ints.
     */
    public String status;//    numeric	状态(0未读，1已读)
    public String message_type;//    numeric	消息类型(0普通消息、1小说推荐消息、2小说更新消息、3补偿消息、4系统消息、5订阅消息)
    public String content;//    string	消息内容
    public String iso_created_at;//    string	消息创建时间
}
