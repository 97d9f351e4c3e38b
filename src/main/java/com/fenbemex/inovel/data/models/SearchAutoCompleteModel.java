package com.fenbemex.inovel.data.models;

/**
 * One autocomplete hit: a novel id and its title, both strings.
 */
public class SearchAutoCompleteModel extends ResponseModel{

//    <key>id</key>
//		<number/>  <key>title</key>
//		<string/>

    public String id;//	string	小说id
    public String title;//    字符串
}
