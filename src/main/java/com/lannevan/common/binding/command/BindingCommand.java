/*
 * Wraps one action so layouts can trigger it; execute calls it each time with no arguments.
 */
package com.lannevan.common.binding.command;

/**
 * 绑定到布局的命令，执行时回调 BindingAction
 */
public class BindingCommand {
    private BindingAction mExecute;

    public BindingCommand(BindingAction execute) {
        mExecute = execute;
    }

    public void execute() {
        mExecute.call();
    }
}
