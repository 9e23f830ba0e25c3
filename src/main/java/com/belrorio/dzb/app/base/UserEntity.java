/*
 * Holds the logged-in user's profile, which is filled from JSON by Gson, and static helpers that
 * keep session state in SharedPreferences through SPUtils. The token and the serialized user are
 * in the "sp_user" file. The saved-accounts list and the selected store id and name are in the
 * default file, and the API domain is in "api_domain". getUser parses the stored JSON again on
 * every call, so changes to a returned instance are stored only once setUser is called. setUser
 * also resets the selected store to the user's default store, and clearUserData wipes only the
 * "sp_user" file.
 */
package com.belrorio.dzb.app.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.LocalPartnerSaveBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import app.init.SettingsStore;

/**
 * Instance getters for most text fields turn null or empty into "", so screens can show them
 * directly. The URL fields, channelTypeName and the boxed Integer fields are returned as stored
 * and may be null.
 */
public class UserEntity {
    private int drawCashManageStatus;
    private int settlementRecordStatus;
    private int isSignContract;
    private int incomeStatementStatus;
    private int settleTime;
    private int refundManageStatus;
    private int accountBalanceStatus;
    private int faceStatus;
    private String realname;
    private String mobile;
    private String merchantNickName;
    private String name;
    private String settleEndTime;
    private String settleStartTime;
    private String billCycleDesc;
    private String dayBillStartTime;
    private String dayBillEndTime;
    private int sysUserId;
    private String icon;
    private String mobileBlur;
    private int managePasswordSwitch;
    private String merchantSn;
    private int merchantChannelType;
    private int aliStatus;
    private int wxStatus;
    /**
     * Checked by isSign for two flow names. It is null when the JSON has no such key, which the
     * getter replaces with an empty list.
     */
    private List<String> channelFlowPathConfig;
    private int settlementUpdateFlag;
    private double availableAmount;
    private double sumAccountAmount;
    private MerchantService merchantService;
    private String legalPersonEmpowerImageUrl;
    private String legalPersonEmpowerDocUrl;
    private String username;
    private String roleTypeName;
    private String channelTypeName;
    private Integer employeeRoleId;
    private Integer merchantId;
    private Integer employeeRoleType;
    private Integer status;
    private Integer id;
    private int firstStoreId;
    private String firstStoreName;
    private String storeName;
    /**
     * Per-user value from the profile. The store the app is working in is kept separately under
     * "sp_user_store_id".
     */
    private Integer storeId;//门店id
    /**
     * Gson builds the object through the implicit no-arg constructor, so -1 stays when the JSON
     * has no defaultStoreId. getUser's fallback instance also carries -1, and getSaveStoreId uses
     * it when nothing is stored.
     */
    private int defaultStoreId = -1;//默认门店id
    private String defaultStoreName;
    private int changStoreSwitch;//是否可切换门店

    /**
     * Kept in its own "api_domain" file, so clearUserData, which clears only "sp_user", leaves the
     * domain in place.
     */
    public static void setAppDomain(String appDomain) {
        SPUtils.getInstance("api_domain").put("sp_app_domain", appDomain);
    }

    public static String getAppDomain() {
        // The default is returned until setAppDomain has stored a value.
        return SPUtils.getInstance("api_domain").getString("sp_app_domain", "http://api.example/");
    }

    /**
     * Records an account in the saved list, newest first, with at most one entry per id. For
     * example, stored [A(id 5), B(id 7)] and saveId 7 gives [new entry for 7, A]. The old entry is
     * dropped rather than merged, so every field comes from the arguments. The list has no size
     * cap.
     */
    public static void saveLoginUser(int saveId, String saveRealName, String saveRoleTypeName, String saveMerchantNickName, String saveStoreName, String saveToken, int saveEmployeeRoleType) {
        String json = SPUtils.getInstance().getString("loginUsers");
        if (!TextUtils.isEmpty(json)) {
            try {
                // The remove and add calls below change this parsed list in place and then write
                // it back whole.
                List<LocalPartnerSaveBean> list= JsonUtils.parseList(json,new TypeToken<List<LocalPartnerSaveBean>>() {});
                LocalPartnerSaveBean l=null;
                for (LocalPartnerSaveBean entity:list) {
                    if(entity.getId()==saveId){
                        l=entity;
                        break;
                    }
                }
                if(l!=null){
                    list.remove(l);
                }

                LocalPartnerSaveBean localPartnerSaveBean=new LocalPartnerSaveBean();
                localPartnerSaveBean.setRoleName(saveRoleTypeName);
                localPartnerSaveBean.setRealname(saveRealName);
                localPartnerSaveBean.setMerchantNickName(saveMerchantNickName);
                localPartnerSaveBean.setStoreName(saveStoreName);
                localPartnerSaveBean.setToken(saveToken);
                localPartnerSaveBean.setId(saveId);
                localPartnerSaveBean.setEmployeeRoleType(saveEmployeeRoleType);
                // Inserting at index 0 keeps the most recent login first, which is the order
                // getLoginUsers returns.
                list.add(0,localPartnerSaveBean);

                SPUtils.getInstance().put("loginUsers", JsonUtils.toJson2(list));
            } catch (JSONException e) {
                // A stored string that cannot be parsed surfaces as an unchecked exception to the
                // caller, and nothing is written.
                throw new RuntimeException(e);
            }
        }else{
            LocalPartnerSaveBean localPartnerSaveBean=new LocalPartnerSaveBean();
            localPartnerSaveBean.setRoleName(saveRoleTypeName);
            localPartnerSaveBean.setRealname(saveRealName);
            localPartnerSaveBean.setMerchantNickName(saveMerchantNickName);
            localPartnerSaveBean.setStoreName(saveStoreName);
            localPartnerSaveBean.setToken(saveToken);
            localPartnerSaveBean.setId(saveId);
            localPartnerSaveBean.setEmployeeRoleType(saveEmployeeRoleType);
            List<LocalPartnerSaveBean> list=new ArrayList<>();
            list.add(localPartnerSaveBean);
           SPUtils.getInstance().put("loginUsers", JsonUtils.toJson2(list));
        }
    }

    /**
     * Deletes the first saved account whose token equals saveToken exactly, using String.equals
     * called on the stored token. When nothing is stored, nothing is written. When no entry
     * matches, the same list is written back.
     */
    public static void removeUser(String saveToken) {
        String json = SPUtils.getInstance().getString("loginUsers");

        if (!TextUtils.isEmpty(json)) {
            try {
                List<LocalPartnerSaveBean> list= JsonUtils.parseList(json,new TypeToken<List<LocalPartnerSaveBean>>() {});
                LocalPartnerSaveBean l=null;
                for (LocalPartnerSaveBean entity:list) {
                    if(entity.getToken().equals(saveToken)){
                        l=entity;
                        break;
                    }
                }
                if(l!=null){
                    list.remove(l);
                }
                SPUtils.getInstance().put("loginUsers", JsonUtils.toJson2(list));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns a new empty list when nothing is stored. Otherwise it returns the parsed list in
     * stored order, newest login first.
     */
    public static List<LocalPartnerSaveBean> getLoginUsers() {
        String json = SPUtils.getInstance().getString("loginUsers");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            try {
                return JsonUtils.parseList(json,new TypeToken<List<LocalPartnerSaveBean>>() {});
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * isLogin compares this value with "", so a logged-out state must read as an empty string.
     */
    public static String getToken() {
        return SPUtils.getInstance("sp_user").getString("userToken");
    }

    public static void setToken(String token) {
        SPUtils.getInstance("sp_user").put("userToken", token);
    }

    /**
     * When b is true, it first writes an empty string into SettingsStore under the current stored
     * user's id as text, and then stores the new token. getUser here reads the profile JSON, not
     * the token, so the new token does not affect which id is used.
     */
    public static void setToken(String s, boolean b) {
        if(b){
            if(!TextUtils.isEmpty(String.valueOf(getUser().getId()))){
                SettingsStore.getInstance().putString(MyBaseApp.getContext(),String.valueOf(getUser().getId()),"");
            }
        }
        setToken(s);
    }
    /**
     * Returns true for any non-empty token. clearUserData stores "" explicitly so this reads false
     * afterwards.
     */
    public static boolean isLogin() {
        return !getToken().equals("");
    }

    /**
     * True if either contract-signing flow is in the user's config. The getter replaces a null
     * config with an empty list, so a missing config gives false. Each getUser call parses the
     * stored JSON again.
     */
    public static boolean isSign(){
        return getUser().getChannelFlowPathConfig().contains("merchantSignContract")
                ||getUser().getChannelFlowPathConfig().contains("gtMerchantSignContract");
    }
    public static boolean isIdentify(){
        return true;
    }
    /**
     * Clears the token and the stored profile only. The saved accounts, the store selection in the
     * default file and the API domain survive. The token is then written back as "" for isLogin.
     */
    public static void clearUserData() {
        SPUtils.getInstance("sp_user").clear();
        setToken("");
    }

    /**
     * Stored JSON that is missing or gives null is replaced by a new instance. Callers then see
     * defaults: "" from the text getters, -1 as the default store id, and "全部" as the default
     * store name.
     */
    public static UserEntity getUser() {
        String str = SPUtils.getInstance("sp_user").getString("userInfo");
        UserEntity usr = JsonUtils.fromJson(str, UserEntity.class);
        if (null == usr) {
            usr = new UserEntity();
        }
        return usr;
    }

    public static void setUser(UserEntity userEntity) {
        // The store selection is overwritten before the profile is saved. A store chosen earlier
        // is lost, so any switch to another store must be written after this call. A profile
        // without defaultStoreName stores "全部", because that getter substitutes it.
        setStoreId(userEntity.getDefaultStoreId());
        setStoreName(userEntity.getDefaultStoreName());
        // The profile is written with a plain Gson instance, and getUser reads it back through
        // JsonUtils.fromJson.
        SPUtils.getInstance("sp_user").put("userInfo", new Gson().toJson(userEntity));
    }

    public static void setStoreName(String defaultStoreName) {
        SPUtils.getInstance().put("sp_user_store_name", defaultStoreName);
    }
    /**
     * The fallback applies only when the key has never been written. After any setUser the stored
     * name is returned, even when it is an empty string.
     */
    public static String getSaveStoreName() {
        return SPUtils.getInstance().getString("sp_user_store_name", getUser().getDefaultStoreName());
    }
    public static void setStoreId(int defaultStoreId) {
        SPUtils.getInstance().put("sp_user_store_id", defaultStoreId);
    }

    /**
     * Falls back to the stored profile's default store id, which is -1 when the profile has none.
     */
    public static int getSaveStoreId() {
        return SPUtils.getInstance().getInt("sp_user_store_id", getUser().getDefaultStoreId());
    }

    public int getDrawCashManageStatus() {
        return drawCashManageStatus;
    }

    public int getSettlementRecordStatus() {
        return settlementRecordStatus;
    }

    public int getIsSignContract() {
        return isSignContract;
    }

    public int getIncomeStatementStatus() {
        return incomeStatementStatus;
    }

    public int getSettleTime() {
        return settleTime;
    }

    public int getRefundManageStatus() {
        return refundManageStatus;
    }

    public String getRealname() {
        // This pattern runs through most String getters: null and "" both come back as "", so
        // callers cannot tell a missing value from an empty one.
        return TextUtils.isEmpty(realname)?"":realname;
    }

    public String getMobile() {
        return TextUtils.isEmpty(mobile)?"":mobile;
    }

    public String getMerchantNickName() {
        return TextUtils.isEmpty(merchantNickName)?"":merchantNickName;
    }

    public String getName() {
        return TextUtils.isEmpty(name)?"":name;
    }

    public String getSettleEndTime() {
        return TextUtils.isEmpty(settleEndTime)?"":settleEndTime;
    }

    public String getSettleStartTime() {
        return TextUtils.isEmpty(settleStartTime)?"":settleStartTime;
    }

    public String getBillCycleDesc() {
        return TextUtils.isEmpty(billCycleDesc)?"":billCycleDesc;
    }

    public String getDayBillStartTime() {
        return TextUtils.isEmpty(dayBillStartTime)?"":dayBillStartTime;
    }

    public String getDayBillEndTime() {
        return TextUtils.isEmpty(dayBillEndTime)?"":dayBillEndTime;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public String getIcon() {
        return TextUtils.isEmpty(icon)?"":icon;
    }

    public String getMobileBlur() {
        return TextUtils.isEmpty(mobileBlur)?"":mobileBlur;
    }

    public int getManagePasswordSwitch() {
        return managePasswordSwitch;
    }

    public String getMerchantSn() {
        return TextUtils.isEmpty(merchantSn)?"":merchantSn;
    }

    public int getMerchantChannelType() {
        return merchantChannelType;
    }

    public int getAliStatus() {
        return aliStatus;
    }

    public int getWxStatus() {
        return wxStatus;
    }

    /**
     * The getter sets the field itself, so later calls return the same list. Changes to that list
     * stay in this instance until it is passed to setUser.
     */
    public List<String> getChannelFlowPathConfig() {
        if(channelFlowPathConfig==null){
            channelFlowPathConfig=new ArrayList<>();
        }
        return channelFlowPathConfig;
    }

    public int getSettlementUpdateFlag() {
        return settlementUpdateFlag;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }

    public double getSumAccountAmount() {
        return sumAccountAmount;
    }

    public MerchantService getMerchantService() {
        return merchantService;
    }

    public String getLegalPersonEmpowerImageUrl() {
        return legalPersonEmpowerImageUrl;
    }

    public String getLegalPersonEmpowerDocUrl() {
        return legalPersonEmpowerDocUrl;
    }

    public String getUsername() {
        return TextUtils.isEmpty(username)?"":username;
    }

    public String getRoleTypeName() {
        return TextUtils.isEmpty(roleTypeName)?"":roleTypeName;
    }

    public String getChannelTypeName() {
        return channelTypeName;
    }

    public Integer getEmployeeRoleId() {
        return employeeRoleId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public Integer getEmployeeRoleType() {
        return employeeRoleType;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getId() {
        return id;
    }

    public int getFirstStoreId() {
        return firstStoreId;
    }

    public String getFirstStoreName() {
        return TextUtils.isEmpty(firstStoreName) ? "" : firstStoreName;
    }

    public int getDefaultStoreId() {
        return defaultStoreId;
    }

    public String getDefaultStoreName() {
        // "全部" is the fallback label for an empty name. setUser copies it into the stored store
        // name.
        return TextUtils.isEmpty(defaultStoreName) ? "全部" : defaultStoreName;
    }

    public String getStoreName() {
        return TextUtils.isEmpty(storeName)?"":storeName;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setDrawCashManageStatus(int drawCashManageStatus) {
        this.drawCashManageStatus = drawCashManageStatus;
    }

    public void setSettlementRecordStatus(int settlementRecordStatus) {
        this.settlementRecordStatus = settlementRecordStatus;
    }

    public void setIsSignContract(int isSignContract) {
        this.isSignContract = isSignContract;
    }

    public void setIncomeStatementStatus(int incomeStatementStatus) {
        this.incomeStatementStatus = incomeStatementStatus;
    }

    public void setSettleTime(int settleTime) {
        this.settleTime = settleTime;
    }

    public void setRefundManageStatus(int refundManageStatus) {
        this.refundManageStatus = refundManageStatus;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMerchantNickName(String merchantNickName) {
        this.merchantNickName = merchantNickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSettleEndTime(String settleEndTime) {
        this.settleEndTime = settleEndTime;
    }

    public void setSettleStartTime(String settleStartTime) {
        this.settleStartTime = settleStartTime;
    }

    public void setBillCycleDesc(String billCycleDesc) {
        this.billCycleDesc = billCycleDesc;
    }

    public void setDayBillStartTime(String dayBillStartTime) {
        this.dayBillStartTime = dayBillStartTime;
    }

    public void setDayBillEndTime(String dayBillEndTime) {
        this.dayBillEndTime = dayBillEndTime;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public void setManagePasswordSwitch(int managePasswordSwitch) {
        this.managePasswordSwitch = managePasswordSwitch;
    }

    public void setMerchantSn(String merchantSn) {
        this.merchantSn = merchantSn;
    }

    public void setMerchantChannelType(int merchantChannelType) {
        this.merchantChannelType = merchantChannelType;
    }

    public void setAliStatus(int aliStatus) {
        this.aliStatus = aliStatus;
    }

    public void setWxStatus(int wxStatus) {
        this.wxStatus = wxStatus;
    }

    public void setChannelFlowPathConfig(List<String> channelFlowPathConfig) {
        this.channelFlowPathConfig = channelFlowPathConfig;
    }

    public void setSettlementUpdateFlag(int settlementUpdateFlag) {
        this.settlementUpdateFlag = settlementUpdateFlag;
    }

    public void setAvailableAmount(double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setSumAccountAmount(double sumAccountAmount) {
        this.sumAccountAmount = sumAccountAmount;
    }

    public void setMerchantService(MerchantService merchantService) {
        this.merchantService = merchantService;
    }

    public void setLegalPersonEmpowerImageUrl(String legalPersonEmpowerImageUrl) {
        this.legalPersonEmpowerImageUrl = legalPersonEmpowerImageUrl;
    }

    public void setLegalPersonEmpowerDocUrl(String legalPersonEmpowerDocUrl) {
        this.legalPersonEmpowerDocUrl = legalPersonEmpowerDocUrl;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setRoleTypeName(String roleTypeName) {
        this.roleTypeName = roleTypeName;
    }

    public void setChannelTypeName(String channelTypeName) {
        this.channelTypeName = channelTypeName;
    }

    public void setEmployeeRoleId(Integer employeeRoleId) {
        this.employeeRoleId = employeeRoleId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setEmployeeRoleType(Integer employeeRoleType) {
        this.employeeRoleType = employeeRoleType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setFirstStoreId(int firstStoreId) {
        this.firstStoreId = firstStoreId;
    }

    public void setFirstStoreName(String firstStoreName) {
        this.firstStoreName = firstStoreName;
    }

    public void setDefaultStoreId(int defaultStoreId) {
        this.defaultStoreId = defaultStoreId;
    }

    public void setDefaultStoreName(String defaultStoreName) {
        this.defaultStoreName = defaultStoreName;
    }

    public int getChangStoreSwitch() {
        return changStoreSwitch;
    }

    public void setChangStoreSwitch(int changStoreSwitch) {
        this.changStoreSwitch = changStoreSwitch;
    }

    /**
     * Maps a settlement type name to a code: "toPrivateLegalPerson" gives 1,
     * "toPrivateNotLegalPerson" gives 2 and any other text gives 0. It reads no instance fields.
     * As with any switch on a String, a null argument throws NullPointerException.
     */
    public int getSettlementTypeWithName(String privateType) {
        switch (privateType) {
            case "toPrivateLegalPerson":
                return 1;
            case "toPrivateNotLegalPerson":
                return 2;
            default:
                return 0;
        }
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public int getAccountBalanceStatus() {
        return accountBalanceStatus;
    }

    public void setAccountBalanceStatus(int accountBalanceStatus) {
        this.accountBalanceStatus = accountBalanceStatus;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing UserEntity. Its getters map
     * null or empty to "", so the "" initializers and a null value read from JSON give the same
     * result.
     */
    public class MerchantService {
        String serviceMobile = "";
        String serviceEmail = "";
        String serviceIcon = "";
        String serviceName = "";
        /**
         * Unlike the other text fields it has no initializer, and getShowMobile covers its null
         * case.
         */
        String showMobile;


        /**
         * Plain int, so it is 0 when the JSON has no status, unlike the outer class's nullable
         * Integer status.
         */
        int status;

        public String getServiceEmail() {
            return TextUtils.isEmpty(serviceEmail) ? "" : serviceEmail;
        }

        public String getServiceIcon() {
            return TextUtils.isEmpty(serviceIcon) ? "" : serviceIcon;
        }

        public String getServiceMobile() {
            return TextUtils.isEmpty(serviceMobile) ? "" : serviceMobile;
        }

        public String getServiceName() {
            return TextUtils.isEmpty(serviceName) ? "" : serviceName;
        }

        public void setServiceEmail(String serviceEmail) {
            this.serviceEmail = serviceEmail;
        }

        public void setServiceIcon(String serviceIcon) {
            this.serviceIcon = serviceIcon;
        }

        public void setServiceMobile(String serviceMobile) {
            this.serviceMobile = serviceMobile;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getShowMobile() {
            return TextUtils.isEmpty(showMobile) ? "" : showMobile;
        }

        public void setShowMobile(String showMobile) {
            this.showMobile = showMobile;
        }
    }
}
