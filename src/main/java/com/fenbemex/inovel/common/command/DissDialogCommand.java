/*
 * Field-free bus event; posting an instance is the whole signal.
 */
package com.fenbemex.inovel.common.command;

public class DissDialogCommand implements BaseCommand {
}
