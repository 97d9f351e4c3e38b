/*
 * A serializable carrier for search data. The constructor sets only hotWord, while keyWord and nid
 * stay null until their setters are called.
 */
package com.fenbemex.inovel.data.event;

import java.io.Serializable;

/**
 * Description:事件传递
 */
public class SearchEvent implements Serializable {
    String hotWord;
    String keyWord;
    String nid;

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    /**
     * Only hotWord is given here, so a receiver that reads getKeyWord or getNid must handle null.
     */
    public SearchEvent(String hotWord) {
        this.hotWord = hotWord;
    }
}
