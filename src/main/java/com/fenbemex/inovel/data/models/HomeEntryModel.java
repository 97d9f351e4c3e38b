/*
 * The response for a home entry block. It holds a config object giving items_per_line and a list
 * of HomeEntryItemsModel entries, each with a name, icon, id and TargetTypeModel target.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

public class HomeEntryModel  extends Response {

    /**
     * id : 14
     * config : {"items_per_line":5}
     * items : [{"name":"分类","icon":"static/images/fenlei.png","id":"8","target":{"type":"inner_link","view":"cate","link":"/cate","novel":null,"topic":null}},{"name":"排行榜","icon":"/static/images/new-home-paihang.png","id":"1","target":{"type":"inner_link","view":"rank","link":"/rank","novel":null,"topic":null}},{"name":"签到榜","icon":"/static/images/info_debate.png","id":"1","target":{"type":"inner_link","view":"attendance","link":"/attendance","novel":null,"topic":null}},{"name":"悬疑","icon":"/image/novel/14/menus/8/clDlq.png","id":"2","target":{"type":"inner_link","view":"novel_list","link":null,"novel":"15","topic":null}},{"name":"穿越","icon":"/image/novel/97/menus/10/jWa3q.png","id":"3","target":{"type":"inner_link","view":"novel_list","link":null,"novel":"116","topic":null}}]
     */

    public HomeEntryConfigModel config;
    public List<HomeEntryItemsModel> items;


}
