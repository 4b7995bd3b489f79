package com.lp.cy.manager;

import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.retrofit.service.LoginService;


/**
 * The signed-in account (held in memory only) and the login service. Logged out, the ids, type
 * and status are "" as logout leaves them.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private String userId = "";
    private String accountType = "";
    /** "1" = profile complete; set from the Mine home info. */
    private String status = "";
    private boolean login;
    private MusicDetailBean currentMusic;
    private LoginService service;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized LoginService getService() {
        if (service == null) {
            service = MainManager.retrofit().create(LoginService.class);
        }
        return service;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getStatus() {
        return status;
    }

    /** A null status (absent from the reply) is kept as "". */
    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public MusicDetailBean getCurrentMusic() {
        return currentMusic;
    }

    public void setCurrentMusic(MusicDetailBean currentMusic) {
        this.currentMusic = currentMusic;
    }
}
