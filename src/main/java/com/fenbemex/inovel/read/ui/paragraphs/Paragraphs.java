/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenbemex.inovel.read.ui.paragraphs;

public class Paragraphs {
}
