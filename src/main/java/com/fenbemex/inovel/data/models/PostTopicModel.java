package com.fenbemex.inovel.data.models;

/**
 * A hot topic reference. id is held as a string though documented as numeric.
 */
public class PostTopicModel extends Response{
//
//    <key>id</key>
//		<number/>  <key>name</key>
//		<string/>
    public String id;//	numeric	热门话题id
    public String name;//    string	热门话题名称
}
