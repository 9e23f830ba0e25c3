/* Stand-in for the merchant server: the endpoints of the login and account screens, merchant information. */
package standin.server;

import app.util.CryptoUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(MerchantServer server) {
        server.on("common/send_captcha", Endpoints.open(AccountEndpoints::sendRegisterCode));
        server.on("login/register", Endpoints.open(AccountEndpoints::registerAccount));
        server.on("employee/forgetPassword", Endpoints.open(call -> {
            Map<String, Object> account = call.state.account(call.param("mobile"));
            if (account == null) return Reply.fail(2, "该手机号未注册");
            String password = plain(call.param("password"));
            if (password == null || password.length() < 6) return Reply.fail(5, "密码格式不正确");
            if (!call.state.useSmsCode(call.param("mobile"), "forgetPassword", call.param("captcha"))) {
                return Reply.fail(4, "验证码错误或已失效");
            }
            account.put("password", password);
            return Reply.ok(null);
        }));
        server.on("employee/employeeUpdatePassword", Endpoints.signedIn(call -> {
            Map<String, Object> user = call.user();
            String password = plain(call.param("password"));
            if (password == null || password.length() < 6) return Reply.fail(5, "密码格式不正确");
            if (!call.state.useSmsCode((String) user.get("mobile"), "updatePassword", call.param("captcha"))) {
                return Reply.fail(4, "验证码错误或已失效");
            }
            if (call.intParam("passwordType", 0) == 1) {
                user.put("managePassword", password);
                user.put("managePasswordSwitch", 1);
            } else {
                user.put("password", password);
                call.state.signOut(call.param("token"));
            }
            return Reply.ok(null);
        }));
        server.on("employee/employeeUpdateMobile", Endpoints.signedIn(call -> {
            Map<String, Object> user = call.user();
            String mobile = call.param("mobile");
            if (!mobile.matches("1\\d{10}")) return Reply.fail(5, "请输入正确的手机号");
            if (call.state.account(mobile) != null) return Reply.fail(6, "该手机号已被使用");
            int role = ((Number) user.getOrDefault("employeeRoleType", 1)).intValue();
            Object idCard = call.state.object("merchant").get("legalPersonIdCardNo");
            if ((role == 0 || role == 3) && idCard != null && !idCard.equals(call.param("legalPersonIdCardNo"))) {
                return Reply.fail(8, "身份证号与法人信息不一致");
            }
            if (!call.state.useSmsCode(mobile, "changeMobile", call.param("captcha"))) {
                return Reply.fail(4, "验证码错误或已失效");
            }
            user.put("mobile", mobile);
            call.state.signOut(call.param("token"));
            return Reply.ok(null);
        }));
        server.on("loginDevice/getList", Endpoints.signedIn(call -> {
            List<Map<String, Object>> mine = devicesOf(call);
            int page = Math.max(1, call.intParam("pageNum", 1));
            int size = Math.max(1, call.intParam("pageSize", 20));
            int from = Math.min(mine.size(), (page - 1) * size);
            return Reply.ok(new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
        }));
        server.on("loginDevice/setMaster", Endpoints.signedIn(call -> {
            Map<String, Object> device = null;
            for (Map<String, Object> d : devicesOf(call)) if (call.param("uuid").equals(d.get("uuid"))) device = d;
            if (device == null) return Reply.fail(9, "设备不存在");
            if (!call.state.useSmsCode((String) call.user().get("mobile"), "setDeviceMaster", call.param("captcha"))) {
                return Reply.fail(4, "验证码错误或已失效");
            }
            for (Map<String, Object> d : devicesOf(call)) d.put("isMaster", d == device ? 1 : 0);
            return Reply.ok(null);
        }));
        server.on("loginDevice/offline", Endpoints.signedIn(call -> {
            for (Map<String, Object> d : devicesOf(call)) {
                if (((Number) d.get("id")).intValue() != call.intParam("id", -1)) continue;
                if (((Number) d.get("isMaster")).intValue() == 1) return Reply.fail(10, "主设备不能下线");
                d.put("isOnLine", 0);
                d.put("isOffline", 1);
                return Reply.ok(null);
            }
            return Reply.fail(9, "设备不存在");
        }));
        server.on("login/loginByWx", Endpoints.open(AccountEndpoints::loginByWx));
        server.on("merchant/merchantInfo", Endpoints.signedIn(call -> {
            Map<String, Object> merchant = call.state.object("merchant");
            int asked = call.intParam("merchantId", -1);
            Map<String, Object> info = new LinkedHashMap<>(call.state.object("merchantInfo"));
            if (asked != -1 && asked != ((Number) merchant.get("merchantId")).intValue()) {
                // Another merchant of the group (as the group list offers it).
                @SuppressWarnings("unchecked")
                Map<String, Object> other = (Map<String, Object>) DataEndpoints.stash(call).get(String.valueOf(asked));
                if (other == null) return Reply.fail(12, "商户不存在");
                merchant = (Map<String, Object>) other.get("merchant");
                info = new LinkedHashMap<>((Map<String, Object>) other.get("merchantInfo"));
            }
            info.remove("renames");
            info.put("merchantSn", merchant.get("merchantSn"));
            return Reply.ok(info);
        }));
        server.on("face/getD0FaceToken", Endpoints.signedIn(AccountEndpoints::faceToken));
        server.on("face/getTxFaceToken", Endpoints.signedIn(AccountEndpoints::faceToken));
        server.on("face/d0FaceCheckPlus", Endpoints.signedIn(AccountEndpoints::faceCheck));
        server.on("face/faceCheckPlus", Endpoints.signedIn(AccountEndpoints::faceCheck));
        server.on("settlement/changeSettleType", Endpoints.signedIn(call -> {
            // A change to D0 only after a passed face check of this account, used up by the change; without one nothing
            // changes and the reply's faceStatus 0 sends the app to the face check. A change to D1 needs none.
            Map<String, Object> passed = null;
            for (Map<String, Object> order : call.state.list("faceOrders")) {
                if (order.get("accountId").equals(call.user().get("id")) && Boolean.TRUE.equals(order.get("passed"))
                        && !Boolean.TRUE.equals(order.get("used"))) passed = order;
            }
            int type = call.intParam("type", -1);
            if (type != 0 && type != 1) return Reply.fail(5, "结算方式不正确");
            if (!maySetSettlement(call)) return Reply.fail(16, "暂无结算设置权限");
            if (type == 0 && passed == null) return Reply.ok(null).expand(Map.of("faceStatus", 0));
            if (type == 0) passed.put("used", true);
            Object old = call.state.object("merchantInfo").put("settleType", type);
            WalletEndpoints.recordSettleTypeChange(call, old, type);
            return Reply.ok(null).expand(Map.of("faceStatus", 1));
        }));
        server.on("partner/authname", Endpoints.signedIn(call -> {
            Map<String, Object> user = call.user();
            if (call.param("realname").isEmpty()) return Reply.fail(5, "请输入姓名");
            if (!call.param("idcard").matches("\\d{17}[\\dX]")) return Reply.fail(5, "请输入正确的身份证号");
            if (call.param("idCardFrontPic").isEmpty() || call.param("idCardBackPic").isEmpty()) return Reply.fail(18, "请上传身份证正反面照片");
            Map<String, Object> bank = WalletEndpoints.bankOfCard(call.state, call.param("number"));
            if (bank == null || ((Number) bank.get("id")).intValue() != call.intParam("bankId", -1)) return Reply.fail(17, "银行卡与所选银行不符");
            if (!call.state.useSmsCode((String) user.get("mobile"), "authname", call.param("captcha"))) return Reply.fail(4, "验证码错误或已失效");
            user.put("realname", call.param("realname"));
            user.put("idCard", call.param("idcard"));
            user.put("bankCardNo", call.param("number"));
            user.put("idCardFrontPic", call.param("idCardFrontPic"));
            user.put("idCardBackPic", call.param("idCardBackPic"));
            user.put("authStatus", 1);
            return Reply.ok(null);
        }));
        server.on("merchant/merchantApplyInfo", Endpoints.signedIn(call -> {
            Map<String, Object> apply = channelApply(call, call.intParam("merchantApplyType", -1));
            if (apply == null) return Reply.fail(19, "暂无报备信息");
            Map<String, Object> out = new LinkedHashMap<>(apply);
            out.remove("channel");
            out.remove("confirmed");
            // Its pictures on the image host: the QR code of this application the legal person scans, the licence.
            out.put("applyImage", server.qrCode((String) apply.get("applyImage"), "merchantApply?channel=" + ((Number) apply.get("channel")).intValue()
                    + "&subMerchantNo=" + apply.get("subMerchantNo") + "&licenseNo=" + apply.get("licenseNo")));
            out.put("licenseImg", server.picture((String) apply.get("licenseImg"), 120, 160, false, 0xD9A441));
            return Reply.ok(out);
        }));
        server.on("merchant/syncVerifyStatus", Endpoints.signedIn(call -> {
            // Asks the channel: once the legal person confirmed (by scanning), the application is authorised.
            Map<String, Object> apply = channelApply(call, call.intParam("type", -1));
            if (apply == null) return Reply.fail(19, "暂无报备信息");
            if (Boolean.TRUE.equals(apply.get("confirmed"))) apply.put("applyStatus", 2);
            return Reply.ok(null);
        }));
        server.on("merchant/getMerchantChangeNum", Endpoints.signedIn(call -> Reply.ok(renameAllowance(call))));
        server.on("merchant/changeMerchantName", Endpoints.signedIn(call -> rename(call, call.param("name"))));
        // 商家资料 (MerchantInfoActivity): the show-name allowance and rename, signing the contract.
        server.on("merchant/getUpdateShowNameNum", Endpoints.signedIn(call -> Reply.ok(renameAllowance(call))));
        server.on("merchant/updateShowName", Endpoints.signedIn(call -> rename(call, call.param("newShowName"))));
        server.on("merchant/merchantSignSendCode", Endpoints.signedIn(call -> {
            if (((Number) call.user().getOrDefault("isSignContract", 0)).intValue() == 1) return Reply.fail(21, "商户已签约");
            call.state.sendSmsCode((String) call.user().get("mobile"), "merchantSign");
            return Reply.ok(null);
        }));
        server.on("merchant/merchantSign", Endpoints.signedIn(call -> {
            Map<String, Object> user = call.user();
            if (((Number) user.getOrDefault("isSignContract", 0)).intValue() == 1) return Reply.fail(21, "商户已签约");
            if (!call.state.useSmsCode((String) user.get("mobile"), "merchantSign", call.param("code"))) return Reply.fail(4, "验证码错误或已失效");
            user.put("isSignContract", 1);
            user.put("signTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            return Reply.ok(null);
        }));
        // Real-name authentication: the ID card photo OCR (the app's "IMAGE" domain, Api.imageHost()).
        server.on("ocr/authPhoto", Endpoints.signedIn(call -> idCardPhoto(server, call)));
    }

    /** A new show name for the merchant, with the "updateMerchantShowName" code, while renames are left. */
    static Reply rename(Call call, String newName) {
        if (!call.param("merchantSn").equals(call.state.object("merchant").get("merchantSn"))) return Reply.fail(12, "商户不存在");
        String name = newName.trim();
        if (name.isEmpty() || name.length() > 20) return Reply.fail(5, "商户经营名称需为1至20个字");
        if (((Number) renameAllowance(call).get("countNumber")).intValue() <= 0) return Reply.fail(13, "修改次数已用完");
        if (!call.state.useSmsCode((String) call.user().get("mobile"), "updateMerchantShowName", call.param("captcha"))) {
            return Reply.fail(4, "验证码错误或已失效");
        }
        call.state.object("merchantInfo").put("showName", name);
        renames(call).add(java.time.LocalDate.now().toString());
        return Reply.ok(null);
    }

    /**
     * ID card OCR of a photo (Base64 JPEG): the photo is kept and served; on a photo of card resolution the text
     * is read (at least 640 pixels across), which is what the card in front of the camera says ("idCardInView");
     * on a smaller one none is.
     */
    static Reply idCardPhoto(MerchantServer server, Call call) {
        byte[] photo;
        java.awt.image.BufferedImage image;
        try {
            photo = java.util.Base64.getMimeDecoder().decode(call.param("imageCode"));
            image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(photo));
        } catch (IllegalArgumentException | java.io.IOException e) {
            image = null;
            photo = null;
        }
        if (image == null) return Reply.fail(5, "图片格式不正确");
        String name = (server.files.size() + 1) + "-idcard.jpg";
        server.files.put(name, photo);
        Map<String, Object> out = new LinkedHashMap<>();
        if (image.getWidth() >= 640) out.putAll(call.state.object("idCardInView"));
        out.put("imageUrl", server.fileUrl(name));
        return Reply.ok(out);
    }

    /** Whether the account may change the settlement: it sees the settlement records, and the merchant has a bound account. */
    static boolean maySetSettlement(Call call) {
        return DataEndpoints.num(call.user(), "settlementRecordStatus") == 1
                && DataEndpoints.num(call.state.object("settlementCard"), "bindStatus") == 1;
    }

    /** A face-check order for the Tencent face SDK, kept until its check comes back. */
    static Reply faceToken(Call call) {
        String id = java.util.UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("agreementNo", "FO" + id.substring(0, 16));
        order.put("faceId", "face" + id.substring(16));
        order.put("openApiAppVersion", "1.0.0");
        order.put("openApiNonce", id);
        order.put("openApiUserId", String.valueOf(call.user().get("id")));
        order.put("openApiSign", CryptoUtils.md5(id + call.user().get("id")));
        Map<String, Object> kept = new LinkedHashMap<>(order);
        kept.put("accountId", call.user().get("id"));
        kept.put("passed", false);
        call.state.list("faceOrders").add(kept);
        return Reply.ok(order);
    }

    /** The face check of an order this account was given; the SDK reported a pass, so it passes once. */
    static Reply faceCheck(Call call) {
        for (Map<String, Object> order : call.state.list("faceOrders")) {
            if (!call.param("orderNo").equals(order.get("agreementNo"))) continue;
            if (!order.get("accountId").equals(call.user().get("id")) || !call.param("nonce").equals(order.get("openApiNonce"))) break;
            if (Boolean.TRUE.equals(order.get("passed")) || Boolean.TRUE.equals(order.get("used"))) return Reply.fail(14, "该人脸核身已使用");
            order.put("passed", true);
            call.user().put("faceStatus", 1);
            return Reply.ok(null);
        }
        return Reply.fail(15, "人脸核身未通过");
    }

    /** The state of the channel's application as WXAuth shows it (0 none, 1 refused, 2 authorised); 0 without one. */
    static int channelStatus(Call call, int channel) {
        Map<String, Object> apply = channelApply(call, channel);
        return apply == null ? 0 : ((Number) apply.get("applyStatus")).intValue();
    }

    /** The channel application: 0 WeChat, 1 Alipay. */
    static Map<String, Object> channelApply(Call call, int channel) {
        for (Map<String, Object> apply : call.state.list("channelApplies")) {
            if (((Number) apply.get("channel")).intValue() == channel) return apply;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> renames(Call call) {
        return (List<Object>) call.state.object("merchantInfo").computeIfAbsent("renames", k -> new ArrayList<>());
    }

    /** Renames left in the current window: the limit less the renames made within the last renameDays days. */
    static Map<String, Object> renameAllowance(Call call) {
        Map<String, Object> info = call.state.object("merchantInfo");
        int days = ((Number) info.getOrDefault("renameDays", 30)).intValue();
        int limit = ((Number) info.getOrDefault("renameLimit", 3)).intValue();
        java.time.LocalDate since = java.time.LocalDate.now().minusDays(days);
        int used = 0;
        for (Object day : renames(call)) if (java.time.LocalDate.parse(day.toString()).isAfter(since)) used++;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("updateShowNameDay", days);
        out.put("countNumber", Math.max(0, limit - used));
        return out;
    }

    /** A password as the app sends it (encrypted with its key), or null when it does not decrypt. */
    static String plain(String encrypted) {
        try {
            return encrypted.isEmpty() ? null : CryptoUtils.decrypt(encrypted, MerchantServer.KEY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<Map<String, Object>> devicesOf(Call call) {
        Object id = call.user().get("id");
        return Endpoints.filter(call.state.list("loginDevices"), d -> ((Number) d.get("accountId")).intValue() == ((Number) id).intValue());
    }

    static boolean knownInvite(Call call, String code) {
        for (Map<String, Object> invite : call.state.list("inviteCodes")) if (code.equalsIgnoreCase((String) invite.get("code"))) return true;
        return false;
    }

    /** Register code: a well-formed, unregistered number; an invite code, when given, must exist. */
    static Reply sendRegisterCode(Call call) {
        String mobile = call.param("mobile");
        if (!mobile.matches("1\\d{10}")) return Reply.fail(5, "手机号格式不正确");
        if (!"register".equals(call.param("messageType"))) return Reply.fail(5, "短信类型不正确");
        if (call.state.account(mobile) != null) return Reply.fail(6, "该手机号已注册");
        if (!call.param("checkInfo").isEmpty() && !knownInvite(call, call.param("checkInfo"))) return Reply.fail(11, "邀请码无效");
        call.state.sendSmsCode(mobile, "register");
        return Reply.ok(null);
    }

    /** A new account of the inviting merchant, signed in at once; the code must be the one sent for "register". */
    static Reply registerAccount(Call call) {
        String mobile = call.param("mobile");
        if (!mobile.matches("1\\d{10}")) return Reply.fail(5, "手机号格式不正确");
        if (call.state.account(mobile) != null) return Reply.fail(6, "该手机号已注册");
        if (!call.param("referKey").isEmpty() && !knownInvite(call, call.param("referKey"))) return Reply.fail(11, "邀请码无效");
        String password = plain(call.param("password"));
        if (password == null || !CryptoUtils.isStrongPassword(password)) return Reply.fail(5, "密码需为8-20位字母和数字组合");
        if (!call.state.useSmsCode(mobile, "register", call.param("captcha"))) return Reply.fail(4, "验证码错误或已失效");
        int id = 1;
        for (Map<String, Object> a : call.state.list("accounts")) id = Math.max(id, ((Number) a.get("id")).intValue() + 1);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", id);
        account.put("mobile", mobile);
        account.put("password", password);
        account.put("name", mobile);
        account.put("referKey", call.param("referKey"));
        account.put("employeeRoleType", 0);
        account.put("roleTypeName", "商户");
        account.put("status", 1);
        account.put("isSignContract", 0);
        account.put("faceStatus", 0);
        call.state.list("accounts").add(account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", call.state.signIn(account));
        return Reply.ok(data);
    }

    /** WeChat login: by the bound openId alone, or binding it to a phone with the "wxBindEmployee" code. */
    static Reply loginByWx(Call call) {
        String openId = call.param("wxOpenId");
        if (openId.isEmpty()) return Reply.fail(5, "微信授权失败");
        String mobile = call.param("mobile");
        if (mobile.isEmpty()) return byOpenId(call, openId);
        Map<String, Object> account = call.state.account(mobile);
        if (account == null) return Reply.fail(2, "该手机号未注册");
        if (!call.state.useSmsCode(mobile, "wxBindEmployee", call.param("captcha"))) return Reply.fail(4, "验证码错误或已失效");
        List<Map<String, Object>> roles = rolesOf(call, account);
        for (Map<String, Object> role : roles) role.put("wxOpenId", openId);
        if (roles.size() == 1) return Reply.ok(Map.of("token", call.state.signIn(account)));
        // One phone, several roles: each signed in, the user picks one (expandData is the LoginBean as JSON text).
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> role : roles) users.add(signedInRole(call, role));
        return Reply.fail(52, "请选择登录角色").expand(MerchantServer.GSON.toJson(Map.of("userList", users)));
    }

    /** A login by the WeChat identity alone: the account its openId is bound to, or 46 to bind a phone first. */
    static Reply byOpenId(Call call, String openId) {
        for (Map<String, Object> a : call.state.list("accounts")) {
            if (openId.equals(a.get("wxOpenId"))) return Reply.ok(Map.of("token", call.state.signIn(a)));
        }
        return Reply.fail(46, "请绑定手机号");
    }

    /** One role a login offers to choose, signed in (the LoginBean fields the role choice reads). */
    static Map<String, Object> signedInRole(Call call, Map<String, Object> role) {
        Map<String, Object> merchant = call.state.object("merchant");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("username", role.get("username"));
        user.put("referKey", "");
        user.put("sysUserId", role.get("id"));
        user.put("employeeId", role.get("id"));
        user.put("merchantId", merchant.get("merchantId"));
        user.put("merchantNickName", merchant.get("merchantNickName"));
        user.put("employeeRoleType", role.get("employeeRoleType"));
        user.put("roleShowName", role.get("roleTypeName"));
        user.put("token", call.state.signIn(role));
        user.put("realname", role.get("realname"));
        user.put("storeName", role.get("storeName"));
        return user;
    }

    /** The account of a phone and the further roles the same phone holds at the merchant. */
    static List<Map<String, Object>> rolesOf(Call call, Map<String, Object> account) {
        List<Map<String, Object>> roles = new ArrayList<>();
        roles.add(account);
        roles.addAll(Endpoints.filter(call.state.list("accountRoles"), r -> account.get("mobile").equals(r.get("mobile"))));
        return roles;
    }
}
