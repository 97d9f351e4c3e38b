package com.arialyy.aria.core.common;

/**
 * Stand-in for Aria's request method enum.
 */
public enum RequestEnum {
    GET, POST
}
