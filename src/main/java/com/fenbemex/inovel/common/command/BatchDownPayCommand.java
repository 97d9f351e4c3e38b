/*
 * Bus event that carries one status string, given to the constructor and stored as mStatus.
 */
package com.fenbemex.inovel.common.command;

public class BatchDownPayCommand implements BaseCommand {
    public String mStatus;

    public BatchDownPayCommand(String status){
        this.mStatus = status;
    }
}
