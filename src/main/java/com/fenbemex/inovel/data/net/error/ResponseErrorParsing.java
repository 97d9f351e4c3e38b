/*
 * Checks a server error code and, for code 90002 while a user is logged in, sends a login-expiry
 * command on the shared bus. Any code outside the listed set has its message logged, and the code
 * is returned unchanged. setDataManager must run before parsingError meets code 90002, because
 * that branch uses the DataManager.
 */
package com.fenbemex.inovel.data.net.error;

import com.fenbemex.inovel.common.command.LogInExpiresCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.L;

public class ResponseErrorParsing {
    private DataManager mDataManager;

    public ResponseErrorParsing() {
    }

    public int parsingError(ResponseError error) {
        switch (error.getCode()) {
            case 90002:
                // Only a logged-in user triggers the expiry command, so 90002 responses arriving
                // while logged out have no effect.
                if (mDataManager.getUserHelper().isLogin()) {
                    mDataManager.getRxBus().send(new LogInExpiresCommand());
                }
                break;
            // Each listed code falls through to a plain break, with no logging and no other side
            // effect.
            case 404:
            case 10001:
            case 10002:
            case 20001:
            case 30001:
            case 50001:
            case 50002:
            case 50003:
            case 60001:
            case 60002:
            case 60003:
            case 90001:
            case 90003:
            case 90004:
            case 90005:
            case 90006:
            case 90010:
            case 90103:
            case 90200:
            case 90201:
            case 90300:
            case 90301:
            case 90302:
            case 90303:
            case 90400:
            case 90401:
            case 90404:
            case 90405:
            case 90406:
            case 90500:
            case 90501:
            case 90503:
            case 90506:
            case 90507:
            case 90509:
                break;
            default:
                L.e("default error : " + error.getMessage());
                break;
        }
        // Returned for every case, so callers still branch on the raw code themselves.
        return error.getCode();
    }

    public void setDataManager(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
