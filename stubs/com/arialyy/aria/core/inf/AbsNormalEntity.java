package com.arialyy.aria.core.inf;

/**
 * Stand-in for Aria's task entity base (the file a task moves).
 */
public abstract class AbsNormalEntity {
}
