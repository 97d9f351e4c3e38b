/*
 * Sends analytics events through EventAnalytics, passing event objects serialized to JSON by
 * TextUtils.toJson for the three typed overloads and an empty string as payload otherwise.
 */
package com.fenbemex.inovel.read.util;

import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.data.event.ReadSpeakerEvent;
import com.fenbemex.inovel.data.event.ReadTimeEvent;
import com.fenbemex.inovel.data.event.ReadTtsEvent;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.TextUtils;

/**
 * 数据采集事件上报
 */
public class DataAcquisitionsUtils {

    public static void ev(String eventId, ReadTtsEvent readTtsEvent) {
        EventAnalytics.getInstance().onEvent(eventId, TextUtils.toJson(readTtsEvent));
    }

    public static void ev(String eventId, ReadSpeakerEvent readSpeakerEvent) {
        EventAnalytics.getInstance().onEvent(eventId, TextUtils.toJson(readSpeakerEvent));
    }

    public static void ev(String eventId, ReadTimeEvent readTimeEvent) {
        EventAnalytics.getInstance().onEvent(eventId, TextUtils.toJson(readTimeEvent));
    }

    public static void ev(String eventId) {
        EventAnalytics.getInstance().onEvent(eventId, "");
    }

    public static void ev_FROMPAGE(int pageEvent, BookInfoModel bookInfo) {
        // Only page codes 4, 5, 8 and 9 map to a fixed event id, each sent with an empty payload;
        // any other code sends nothing.
        switch (pageEvent) {
            case 4:
                EventAnalytics.getInstance().onEvent("995277a2fd279155555d1309bb9f0d32", "");
                break;
            case 5:
                EventAnalytics.getInstance().onEvent("389f42b8c25809a916448046ed989850", "");
                break;
            case 8:
                EventAnalytics.getInstance().onEvent("1b2cbae63acef4b113df21fdf7dc2d45", "");
                break;
            case 9:
                EventAnalytics.getInstance().onEvent("91058a70a4c25d3fd1f0eb1aad09cf84", "");
                break;
            default:
                break;
        }
    }
}
