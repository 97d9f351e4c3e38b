package com.fenbemex.inovel.read.widget.reader;

/**
 * Page-turn modes, in the order of the reader's paging buttons. SettingManager stores the ordinal,
 * so the order must stay.
 */
public enum PageMode {
    SIMULATION, SLIDE, SCROLL, NONE
}
