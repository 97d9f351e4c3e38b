/*
 * Four String event keys for data collection, each an implicitly public static final constant of
 * this interface.
 */
package com.fenbemex.inovel.common.constants;

//数据采集事件
public interface DataAcquisitionsEvent {
    String TTS_SPEAKER = "9e804da90996dd2a5ea90b73a98897d5";//小说TTS多音色点击
    String TTS_ONCLICK = "38ec733d288e42151d4bd8e0db1bbdf7";//小说TTS点击
    String TTS_TIME = "595ca9643294b3505a1c9f4a45aba6b3";//小说TTS及时长
    String FREE_READ = "5529b8dd9675ba2015ac6951d4425b41";//免广点击
}
