/*
 * Form check result. createSuccess leaves ErrorTip null, and createFailure sets IsValid to false
 * and carries the tip to show.
 */
package com.fenbemex.inovel.helper;

/**
 * 表单校验结果
 */
public class CheckResult {
    public boolean IsValid;
    public String ErrorTip;

    public static CheckResult createSuccess() {
        CheckResult result = new CheckResult();
        result.IsValid = true;
        return result;
    }

    public static CheckResult createFailure(String errorTip) {
        CheckResult result = new CheckResult();
        result.IsValid = false;
        result.ErrorTip = errorTip;
        return result;
    }
}
