/*
 * Declares no members; it only names a contract for the recommend package.
 */
package com.fenbemex.inovel.leon.ui.main.recommend;

public interface RecommendContract {
}
