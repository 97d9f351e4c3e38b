package com.ap.widget.expandableTextView.app;

/**
 * Whether an ExpandableTextView shows all of its text (expanded) or only the first lines.
 */
public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
