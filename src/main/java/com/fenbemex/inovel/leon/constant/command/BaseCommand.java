/*
 * Package-private marker interface; isSuccess is an implicitly static constant true, shared by all
 * implementers.
 */
package com.fenbemex.inovel.leon.constant.command;

interface BaseCommand {
    boolean isSuccess = true;
}
