/*
 * Keeps the signed-in user as the only row of a user table, behind a lazily built singleton.
 * initializeDB must run before the other instance calls, because it fetches the DAO from
 * THDatabaseLoader's session. savePersonInfo replaces the stored row.
 */
package com.fenbemex.inovel.data.db;

import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.data.db.user.UserDao;
import com.fenbemex.inovel.leon.utils.TextUtils;

import java.util.List;

public class DBEngine {

    private static DBEngine sEngine;

    private UserDao userDao;

    public static DBEngine getInstance() {
        if (sEngine == null) {
            synchronized (DBEngine.class) {
                if (sEngine == null) {
                    try {
                        sEngine = new DBEngine();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return sEngine;
    }

    public void initializeDB() {
        initUserDao();
    }

    public void initUserDao() {
        userDao = THDatabaseLoader.getInstance().mDaoSession.getUserDao();
    }


    public void savePersonInfo(User userModel) {
        if (userModel != null) {
            // If the stored user has a non-empty token, that token overwrites whatever token
            // userModel carries.
            if (getPersonInfo() != null && TextUtils.isNoEmpty(getPersonInfo().getToken())) {
                userModel.setToken(getPersonInfo().getToken());
            }
            // Deleting before inserting keeps the table at one row, and getPersonInfo relies on
            // that when it reads index 0.
            userDao.deleteAll();
            userDao.insert(userModel);
        }
    }

    public User getPersonInfo() {
        List<User> list = userDao.loadAll();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public void deleteUserInfo() {
        userDao.deleteAll();
    }
}
