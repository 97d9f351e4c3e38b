package com.coloros.mcssdk.mode;

/**
 * Stand-in for OPPO push's CommandMessage.
 */
public class CommandMessage {
}
