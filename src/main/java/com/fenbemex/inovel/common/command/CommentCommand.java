/*
 * Marker event with no data; subscribers react only to its type.
 */
package com.fenbemex.inovel.common.command;

public class CommentCommand implements BaseCommand {

}
