/*
 * Declares an empty class with no fields or methods.
 */
package com.fenbemex.inovel.read;

public class Read {
}
