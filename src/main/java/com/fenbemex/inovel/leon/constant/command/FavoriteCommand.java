/*
 * Data-free marker command implementing this package's own BaseCommand; only its type carries
 * meaning.
 */
package com.fenbemex.inovel.leon.constant.command;

/**
 * Des:收藏小说
 */
public class FavoriteCommand implements BaseCommand{

    public FavoriteCommand() {
    }
}
