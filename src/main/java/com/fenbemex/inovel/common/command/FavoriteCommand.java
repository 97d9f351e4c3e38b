/*
 * Bus event naming a novel id together with an isLocal flag, both read through getters; the
 * one-argument constructor leaves isLocal false.
 */
package com.fenbemex.inovel.common.command;

public class FavoriteCommand implements BaseCommand {
    String novelId;
    boolean isLocal = false;

    public FavoriteCommand(String novelId){
        this.novelId = novelId;
    }

    public FavoriteCommand(String novelId, boolean isLocal){
        this.novelId = novelId;
        this.isLocal = isLocal;
    }

    public String getNovelId(){
        return novelId;
    }

    public boolean getIsLocal(){
        return isLocal;
    }
}
