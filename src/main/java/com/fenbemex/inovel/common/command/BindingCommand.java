/*
 * Bus event that carries a phone string, set once by the constructor.
 */
package com.fenbemex.inovel.common.command;

public class BindingCommand implements BaseCommand {
    public String phone;

    public BindingCommand(String phone){
        this.phone = phone;
    }
}
