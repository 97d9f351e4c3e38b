/*
 * Starts su, writes the command followed by exit to its standard input, then waits and returns the
 * shell's exit code. The process is destroyed in every case.
 */
package com.fenbemex.inovel.download.utils;

import java.io.DataOutputStream;

/**
 * 以 root 身份执行命令
 */
public class ExecuteCommand {
    /**
     * @return 命令的退出码，无法获得 root 时为 -1
     */
    public static int execRootCmdSilent(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("su");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            os.writeBytes("exit\n");
            os.flush();
            os.close();
            return process.waitFor();
        } catch (Exception e) {
            // Any failure, including su being absent or the wait being interrupted, returns -1.
            return -1;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
