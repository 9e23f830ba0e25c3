/* Stand-in for the merchant server: the endpoints of the stores, staff, roles and terminals. */
package standin.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreEndpoints {
    private StoreEndpoints() {
    }

    static void register(MerchantServer server) {
        // Stores
        server.on("store/storeList", Endpoints.signedIn(call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : call.state.list("stores")) out.add(store(call, s));
            return Reply.ok(out);
        }));
        server.on("store/selectStoreList", Endpoints.signedIn(call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : call.state.list("stores")) {
                if (num(s.get("status")) == APPROVED) out.add(Map.of("id", s.get("id"), "name", s.get("name")));
            }
            return Reply.ok(out);
        }));
        server.on("store/storeDetail", Endpoints.signedIn(call -> {
            Map<String, Object> s = byId(call.state.list("stores"), call.intParam("storeId", -1));
            return s == null ? Reply.fail(21, "门店不存在") : Reply.ok(store(call, s));
        }));
        server.on("store/storeSave", Endpoints.signedIn(call -> saveStore(call, null)));
        server.on("store/storeUpdate", Endpoints.signedIn(call -> {
            Map<String, Object> s = byId(call.state.list("stores"), call.intParam("smartStoreId", -1));
            return s == null ? Reply.fail(21, "门店不存在") : saveStore(call, s);
        }));
        server.on("store/updateDefaultStoreId", Endpoints.signedIn(call -> {
            // No storeId (the "全部" entry) means no default store.
            int id = call.intParam("storeId", -1);
            if (id != -1 && byId(call.state.list("stores"), id) == null) return Reply.fail(21, "门店不存在");
            // The signed-in user's default store (their own store, storeId, stays): the user info hands it on.
            call.user().put("defaultStoreId", id);
            call.user().put("defaultStoreName", id == -1 ? "全部" : call.state.storeName(id));
            return Reply.ok(null);
        }));
        server.on("merchant/getMerchantMcc", Endpoints.signedIn(call -> Reply.ok(call.state.list("mccGroups"))));
        server.on("bank/getRegionList", Endpoints.signedIn(call -> Reply.ok(call.state.list("regions"))));
        server.on("common/mapToAddress", Endpoints.signedIn(StoreEndpoints::mapToAddress));

        // Staff
        server.on("employee/employeeList", Endpoints.signedIn(call -> {
            String key = call.param("keyWords");
            int status = call.intParam("employeeStatus", 0);
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> e : call.state.list("employees")) {
                if (num(e.get("status")) != status) continue;
                if (!key.isEmpty() && !String.valueOf(e.get("name")).contains(key)
                        && !String.valueOf(e.get("mobile")).contains(key)) continue;
                hits.add(staff(call, e));
            }
            int page = Math.max(1, call.intParam("pageNum", 1)), size = Math.max(1, call.intParam("pageSize", 10));
            int from = Math.min(hits.size(), (page - 1) * size);
            return Reply.ok(new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size))));
        }));
        server.on("employee/employeeSave", Endpoints.signedIn(call -> {
            String name = call.param("name").trim(), mobile = call.param("mobile");
            if (name.isEmpty()) return Reply.fail(31, "请输入员工姓名");
            if (!mobile.matches("1\\d{10}")) return Reply.fail(32, "手机号格式不正确");
            Map<String, Object> role = byId(call.state.list("employeeRoles"), call.intParam("employeeRoleId", -1));
            if (role == null) return Reply.fail(33, "请选择员工角色");
            // The app sends the store as "employeeId"; none for the owner's role (type 0), which covers every store.
            int storeId = call.intParam("employeeId", -1);
            if (storeId != -1 && byId(call.state.list("stores"), storeId) == null) return Reply.fail(21, "门店不存在");
            if (storeId == -1 && num(role.get("roleType")) != 0) return Reply.fail(34, "请选择门店");
            for (Map<String, Object> e : call.state.list("employees")) {
                if (mobile.equals(e.get("mobile"))) return Reply.fail(35, "该手机号已是员工");
            }
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", nextId(call.state.list("employees")));
            e.put("storeId", storeId);
            e.put("name", name);
            e.put("mobile", mobile);
            e.put("employeeRoleId", num(role.get("id")));
            e.put("status", 0);
            call.state.list("employees").add(e);
            return Reply.ok(null);
        }));
        server.on("employee/employeeUpdate", Endpoints.signedIn(call -> {
            Map<String, Object> e = byId(call.state.list("employees"), call.intParam("employeeId", -1));
            if (e == null) return Reply.fail(36, "员工不存在");
            String name = call.param("name").trim();
            if (name.isEmpty()) return Reply.fail(31, "请输入员工姓名");
            Map<String, Object> role = byId(call.state.list("employeeRoles"), call.intParam("employeeRoleId", -1));
            if (role == null) return Reply.fail(33, "请选择员工角色");
            int status = call.intParam("status", -1);
            if (status != 0 && status != 1) return Reply.fail(37, "员工状态不正确");
            e.put("name", name);
            e.put("employeeRoleId", num(role.get("id")));
            e.put("status", status);
            Map<String, Object> account = call.state.account(String.valueOf(e.get("mobile")));
            if (account != null) grant(account, role);
            return Reply.ok(null);
        }));
        server.on("employee/deleteStaff", Endpoints.signedIn(call -> {
            Map<String, Object> e = byId(call.state.list("employees"), call.intParam("id", -1));
            if (e == null) return Reply.fail(36, "员工不存在");
            // Only a disabled staff member can be deleted.
            if (num(e.get("status")) != 1) return Reply.fail(38, "请先停用该员工");
            call.state.list("employees").remove(e);
            return Reply.ok(null);
        }));

        // Roles
        server.on("employeeRole/employeeRoleList", Endpoints.signedIn(call -> Reply.ok(roles(call))));
        server.on("employeeRole/selectEmployeeRoleList", Endpoints.signedIn(call -> Reply.ok(roles(call))));
        server.on("employeeRole/employeeRoleUpdate", Endpoints.signedIn(call -> {
            Map<String, Object> role = byId(call.state.list("employeeRoles"), call.intParam("employeeRoleId", -1));
            if (role == null) return Reply.fail(33, "角色不存在");
            if (num(role.get("roleType")) == 0) return Reply.fail(39, "老板权限不可修改");
            List<Integer> ids = new ArrayList<>();
            for (String part : call.param("employeeRoleAuthIdList").split(",")) {
                if (part.isBlank()) continue;
                int id;
                try {
                    id = Integer.parseInt(part.trim());
                } catch (NumberFormatException x) {
                    return Reply.fail(40, "权限不正确");
                }
                if (authName(call, id) == null) return Reply.fail(40, "权限不正确");
                if (!ids.contains(id)) ids.add(id);
            }
            role.put("employeeAuthIdList", ids);
            for (Map<String, Object> account : call.state.list("accounts")) {
                if (num(account.getOrDefault("employeeRoleId", -1)) == num(role.get("id"))) grant(account, role);
            }
            return Reply.ok(null);
        }));

        // Terminals
        server.on("machine/getMachineList", Endpoints.signedIn(call -> {
            int product = call.intParam("machineProductType", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : call.state.list("machines")) {
                Map<String, Object> type = machineType(call, num(m.get("type")));
                if (type == null || num(type.get("productType")) != product) continue;
                out.add(machine(server, call, m, type));
            }
            return Reply.ok(out);
        }));
        server.on("machine/machineHelpList", Endpoints.signedIn(call -> {
            int product = call.intParam("machineProductType", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : call.state.list("machineTypes")) {
                if (num(t.get("productType")) != product) continue;
                Map<String, Object> type = new LinkedHashMap<>(t);
                type.put("machineIcon", icon(server, t));
                out.add(type);
            }
            return Reply.ok(out);
        }));
        server.on("machine/bindMachine", Endpoints.signedIn(call -> {
            String sn = call.param("machineSn").trim();
            if (sn.isEmpty()) return Reply.fail(41, "请输入设备SN码");
            if (!sn.matches("[A-Za-z0-9]{8,20}")) return Reply.fail(42, "设备SN码不正确");
            Map<String, Object> type = machineType(call, call.intParam("machineType", -1));
            if (type == null) return Reply.fail(43, "设备类型不正确");
            int storeId = call.intParam("storeId", -1);
            if (byId(call.state.list("stores"), storeId) == null) return Reply.fail(44, "请选择所属门店");
            if (machineOf(call, sn) != null) return Reply.fail(45, "该设备已被绑定");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", nextId(call.state.list("machines")));
            m.put("sn", sn);
            String nick = call.param("nickName").trim();
            m.put("nickName", nick.isEmpty() ? type.get("name") : nick);
            m.put("status", 1);
            m.put("storeId", storeId);
            m.put("type", num(type.get("type")));
            call.state.list("machines").add(m);
            return Reply.ok(null);
        }));
        server.on("machine/getBindStatus", Endpoints.signedIn(call -> {
            String sn = call.param("bindSn");
            // 2: bound; 1: still waiting for the device.
            return Reply.ok(Map.of("bindSn", sn, "status", machineOf(call, sn) != null ? 2 : 1));
        }));
        server.on("machine/getMachineInfo", Endpoints.signedIn(call -> {
            Map<String, Object> m = machineOf(call, call.param("machineSn"));
            if (m == null) return Reply.fail(46, "设备不存在");
            Map<String, Object> type = machineType(call, num(m.get("type")));
            return Reply.ok(Map.of("operatorTypeList", type.getOrDefault("operatorTypeList", List.of())));
        }));
        server.on("machine/updateMachine", Endpoints.signedIn(call -> {
            Map<String, Object> m = machineOf(call, call.param("machineSn"));
            if (m == null) return Reply.fail(46, "设备不存在");
            String nick = call.param("nickName").trim();
            if (nick.isEmpty()) return Reply.fail(47, "请输入设备名称");
            if (nick.length() > 20) return Reply.fail(48, "设备名称不能超过20个字");
            m.put("nickName", nick);
            return Reply.ok(null);
        }));
        server.on("machine/getSmartCloudSoundConfig", Endpoints.signedIn(call -> {
            Map<String, Object> m = machineOf(call, call.param("sn"));
            return m == null ? Reply.fail(46, "设备不存在") : Reply.ok(soundConfig(call, m));
        }));
        server.on("machine/updateSmartCloudSoundConfig", Endpoints.signedIn(call -> {
            Map<String, Object> m = machineOf(call, call.param("sn"));
            if (m == null) return Reply.fail(46, "设备不存在");
            Map<String, Object> sent;
            try {
                sent = MerchantServer.GSON.fromJson(call.param("config"), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            } catch (RuntimeException x) {
                sent = null;
            }
            if (sent == null) return Reply.fail(49, "配置不正确");
            Map<String, Object> config = soundConfig(call, m);
            for (String key : config.keySet()) if (sent.containsKey(key)) config.put(key, sent.get(key));
            if (!String.valueOf(config.get("quotaAmount")).matches("\\d+(\\.\\d{1,2})?")) return Reply.fail(50, "进账额度不正确");
            m.put("soundConfig", config);
            return Reply.ok(null);
        }));
        server.on("machine/getCloudSoundSourceList", Endpoints.signedIn(StoreEndpoints::soundSources));
        // Broadcast (type 0) and print (type 1) sources are kept apart.
        server.on("machine/changeCloudSoundSource", Endpoints.signedIn(call -> {
            Map<String, Object> m = machineOf(call, call.param("smartCloudSn"));
            if (m == null) return Reply.fail(46, "设备不存在");
            List<Map<String, Object>> sent;
            try {
                sent = MerchantServer.GSON.fromJson(call.param("config"), new TypeToken<List<Map<String, Object>>>() { }.getType());
            } catch (RuntimeException x) {
                sent = null;
            }
            if (sent == null) return Reply.fail(49, "配置不正确");
            List<String> sources = new ArrayList<>();
            for (Map<String, Object> s : sent) {
                String sn = String.valueOf(s.get("sn"));
                if (machineOf(call, sn) == null) return Reply.fail(46, "设备不存在");
                sources.add(sn);
            }
            m.put(sourcesKey(call), sources);
            return Reply.ok(null);
        }));
    }

    /** A store's review, as StoreListAdapter reads it: 0 pending, 1 rejected, 2 approved. */
    static final int PENDING = 0;
    static final int APPROVED = 2;

    static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, int id) {
        for (Map<String, Object> item : items) if (num(item.get("id")) == id) return item;
        return null;
    }

    static int nextId(List<Map<String, Object>> items) {
        int max = 0;
        for (Map<String, Object> item : items) max = Math.max(max, num(item.get("id")));
        return max + 1;
    }

    /** A store as the list and detail read it: today's trade totals computed from the trades. */
    static Map<String, Object> store(Call call, Map<String, Object> s) {
        Map<String, Object> out = new LinkedHashMap<>(s);
        int id = num(s.get("id"));
        out.putIfAbsent("merchantId", call.state.object("merchant").get("merchantId"));
        for (String key : new String[] {"mobile", "shopHeadImage", "shopCashierImage", "shopContentImage", "remark", "createTime"}) {
            out.putIfAbsent(key, "");
        }
        Map<String, Object> mcc = mcc(call, num(s.getOrDefault("mccDetailId", -1)));
        out.put("mccDetailId", mcc == null ? -1 : mcc.get("id"));
        out.put("mccName", mcc == null ? "" : mcc.get("groupName"));
        out.put("mccDetailName", mcc == null ? "" : mcc.get("name"));
        out.put("merchantMccName", mcc == null ? "" : mcc.get("name"));
        out.put("addressName", regionName(call, num(s.getOrDefault("provinceId", 0)), num(s.getOrDefault("cityId", 0)),
                num(s.getOrDefault("regionId", 0))));
        double amount = 0;
        int count = 0;
        for (Map<String, Object> t : Endpoints.todaysTrades(call, id)) {
            if (!Endpoints.succeeded(t)) continue;
            amount += DataEndpoints.signed(t);
            if (!ReceiptEndpoints.isRefund(t)) count++;
        }
        out.put("dayTradeAmount", Math.round(amount * 100) / 100.0);
        out.put("dayTradeNum", count);
        out.put("dayCustomerNum", count);
        return out;
    }

    static Reply saveStore(Call call, Map<String, Object> existing) {
        String name = call.param("name").trim(), mobile = call.param("mobile").trim(), address = call.param("address").trim();
        if (name.isEmpty()) return Reply.fail(22, "请输入门店名称");
        if (!mobile.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) return Reply.fail(23, "请输入正确的门店电话");
        int province = call.intParam("provinceId", 0), city = call.intParam("cId", 0), district = call.intParam("dId", 0);
        if (regionName(call, province, city, district).isEmpty()) return Reply.fail(24, "请选择所在地区");
        if (mcc(call, call.intParam("business", -1)) == null) return Reply.fail(25, "请选择营业范围");
        if (address.isEmpty()) return Reply.fail(26, "请输入详细地址");
        for (Map<String, Object> s : call.state.list("stores")) {
            if (s != existing && name.equals(s.get("name"))) return Reply.fail(27, "门店名称已存在");
        }
        Map<String, Object> s = existing != null ? existing : new LinkedHashMap<>();
        if (existing == null) {
            s.put("id", nextId(call.state.list("stores")));
            s.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        }
        // A new store, or a rejected one sent again, waits for the review.
        if (existing == null || num(s.get("status")) == 1) s.put("status", PENDING);
        s.put("name", name);
        s.put("mobile", mobile);
        s.put("provinceId", province);
        s.put("cityId", city);
        s.put("regionId", district);
        s.put("mccDetailId", call.intParam("business", -1));
        s.put("address", address);
        s.put("shopHeadImage", call.param("shopHeadImage"));
        s.put("shopCashierImage", call.param("shopCashierImage"));
        s.put("shopContentImage", call.param("shopContentImage"));
        if (existing == null) call.state.list("stores").add(s);
        return Reply.ok(null);
    }

    /** A business range (MCC detail) by id, with its group's name as groupName. */
    static Map<String, Object> mcc(Call call, int id) {
        for (Map<String, Object> group : call.state.list("mccGroups")) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> details = (List<Map<String, Object>>) group.get("mccDetailDTOS");
            for (Map<String, Object> d : details) {
                if (num(d.get("id")) == id) {
                    Map<String, Object> out = new LinkedHashMap<>(d);
                    out.put("groupName", group.get("name"));
                    return out;
                }
            }
        }
        return null;
    }

    /** "省 市 区" for codes that nest in the region tree, or "" when they don't. */
    @SuppressWarnings("unchecked")
    static String regionName(Call call, int province, int city, int district) {
        for (Map<String, Object> p : call.state.list("regions")) {
            if (num(p.get("code")) != province) continue;
            for (Map<String, Object> c : (List<Map<String, Object>>) p.get("children")) {
                if (num(c.get("code")) != city) continue;
                for (Map<String, Object> d : (List<Map<String, Object>>) c.get("children")) {
                    if (num(d.get("code")) == district) return p.get("name") + " " + c.get("name") + " " + d.get("name");
                }
            }
        }
        return "";
    }

    /** The seeded place nearest the point, as the map service's reverse geocoding answers. */
    static Reply mapToAddress(Call call) {
        double lng, lat;
        try {
            lng = Double.parseDouble(call.param("longitude"));
            lat = Double.parseDouble(call.param("latitude"));
        } catch (NumberFormatException x) {
            return Reply.fail(28, "定位失败");
        }
        Map<String, Object> best = null;
        double bestDist = Double.MAX_VALUE;
        for (Map<String, Object> place : call.state.list("places")) {
            double dx = ((Number) place.get("longitude")).doubleValue() - lng, dy = ((Number) place.get("latitude")).doubleValue() - lat;
            if (dx * dx + dy * dy < bestDist) {
                bestDist = dx * dx + dy * dy;
                best = place;
            }
        }
        if (best == null || bestDist > 1) return Reply.fail(28, "定位失败");
        return Reply.ok(best);
    }

    static Map<String, Object> staff(Call call, Map<String, Object> e) {
        Map<String, Object> out = new LinkedHashMap<>(e);
        Map<String, Object> role = byId(call.state.list("employeeRoles"), num(e.get("employeeRoleId")));
        out.put("roleTypeName", role == null ? "" : role.get("name"));
        out.put("employeeRoleType", role == null ? 0 : role.get("roleType"));
        int store = num(e.get("storeId"));
        out.put("storeName", store == -1 ? "全部门店" : call.state.storeName(store));
        return out;
    }

    static List<Map<String, Object>> roles(Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : call.state.list("employeeRoles")) {
            Map<String, Object> role = new LinkedHashMap<>(r);
            role.put("merchantId", call.state.object("merchant").get("merchantId"));
            int count = 0;
            for (Map<String, Object> e : call.state.list("employees")) if (num(e.get("employeeRoleId")) == num(r.get("id"))) count++;
            role.put("employeeCount", count);
            List<String> names = new ArrayList<>();
            for (Object id : (List<?>) r.get("employeeAuthIdList")) names.add(authName(call, num(id)));
            role.put("employeeAuthNameList", names);
            out.add(role);
        }
        return out;
    }

    /**
     * A signed-in staff member holds their role and may do what its permission list says: income (0), settlement
     * records (1), refunds (2), as the user info's status flags the app reads.
     */
    static void grant(Map<String, Object> account, Map<String, Object> role) {
        List<?> auths = (List<?>) role.get("employeeAuthIdList");
        account.put("employeeRoleId", num(role.get("id")));
        account.put("roleTypeName", role.get("name"));
        String[] flags = {"incomeStatementStatus", "settlementRecordStatus", "refundManageStatus"};
        for (int i = 0; i < flags.length; i++) {
            boolean has = false;
            for (Object id : auths) has |= num(id) == i;
            account.put(flags[i], has ? 1 : 0);
        }
    }

    static String authName(Call call, int id) {
        for (Map<String, Object> a : call.state.list("employeeAuths")) if (num(a.get("id")) == id) return (String) a.get("name");
        return null;
    }

    static Map<String, Object> machineType(Call call, int type) {
        for (Map<String, Object> t : call.state.list("machineTypes")) if (num(t.get("type")) == type) return t;
        return null;
    }

    static Map<String, Object> machineOf(Call call, String sn) {
        for (Map<String, Object> m : call.state.list("machines")) if (sn.equalsIgnoreCase(String.valueOf(m.get("sn")))) return m;
        return null;
    }

    static Map<String, Object> machine(MerchantServer server, Call call, Map<String, Object> m, Map<String, Object> type) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.remove("soundConfig");
        out.remove("soundSources");
        out.remove("printSources");
        out.put("merchantId", call.state.object("merchant").get("merchantId"));
        int store = num(m.get("storeId"));
        out.put("storeName", call.state.storeName(store));
        Map<String, Object> s = byId(call.state.list("stores"), store);
        out.put("storeAddress", s == null ? "" : s.get("address"));
        out.put("typeName", type.get("name"));
        out.put("machineIcon", icon(server, type));
        return out;
    }

    /**
     * A terminal type's icon (its path in machineIcon), served at that path on the image host, as the app loads it;
     * the picture is a plain placeholder (one solid circle) until the type has art of its own.
     */
    static String icon(MerchantServer server, Map<String, Object> type) {
        String path = String.valueOf(type.getOrDefault("machineIcon", ""));
        if (path.isEmpty()) return "";
        return server.picture(path, 96, 96, true, 0x3B7CFF);
    }

    /** The machine's saved sound config, or the factory defaults. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> soundConfig(Call call, Map<String, Object> m) {
        Map<String, Object> saved = (Map<String, Object>) m.get("soundConfig");
        Map<String, Object> config = new LinkedHashMap<>(call.state.object("defaultSoundConfig"));
        if (saved != null) config.putAll(saved);
        return config;
    }

    /** Where a machine keeps its sources of the asked type: 0 broadcast, 1 print. */
    static String sourcesKey(Call call) {
        return call.intParam("type", 0) == 1 ? "printSources" : "soundSources";
    }

    /** The merchant's sound machines by store; those this machine takes its sound (or print) from are selected. */
    @SuppressWarnings("unchecked")
    static Reply soundSources(Call call) {
        Map<String, Object> me = machineOf(call, call.param("smartCloudSn"));
        if (me == null) return Reply.fail(46, "设备不存在");
        List<String> chosen = (List<String>) me.getOrDefault(sourcesKey(call), List.of());
        List<Map<String, Object>> heads = new ArrayList<>();
        for (Map<String, Object> s : call.state.list("stores")) {
            List<Map<String, Object>> children = new ArrayList<>();
            boolean all = true;
            for (Map<String, Object> m : call.state.list("machines")) {
                Map<String, Object> type = machineType(call, num(m.get("type")));
                if (m == me || num(m.get("storeId")) != num(s.get("id")) || type == null || num(type.get("productType")) == 0) continue;
                boolean selected = chosen.contains(String.valueOf(m.get("sn")));
                all &= selected;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("sn", m.get("sn"));
                c.put("nickName", m.get("nickName"));
                c.put("smartCloudMachineType", num(m.get("type")));
                c.put("isSelect", selected ? 1 : 0);
                c.put("machineTypeName", type.get("name"));
                children.add(c);
            }
            if (children.isEmpty()) continue;
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("nickName", s.get("name"));
            head.put("isSelect", all ? 1 : 0);
            head.put("machineList", children);
            heads.add(head);
        }
        return Reply.ok(heads);
    }
}
