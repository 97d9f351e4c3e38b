package io.realm.exceptions;

/**
 * Stand-in for Realm's RealmFileException (a Realm file that can't be opened). The in-memory
 * Realm stand-in has no file, so it never throws one.
 */
public class RealmFileException extends RuntimeException {
}
