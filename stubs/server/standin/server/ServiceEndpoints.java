/*
 * Stand-in for the merchant server: the endpoints of the notices, feedback, service, web, update, about and invite,
 * and the mini-program package (wgt) it serves for download.
 */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ServiceEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ServiceEndpoints() {
    }

    static void register(MerchantServer server) {
        server.on("notice/list", Endpoints.signedIn(ServiceEndpoints::notices));
        server.on("notice/read_or_delete", Endpoints.signedIn(ServiceEndpoints::readOrDelete));
        server.on("suggest/save_suggest", Endpoints.signedIn(ServiceEndpoints::saveSuggest));
        server.on("suggest/getList", Endpoints.signedIn(call -> Reply.ok(page(suggestsOf(call),
                call.intParam("pageNum", 1), call.intParam("pageSize", 10)))));
        // The mini-program's latest edition is served as the package file its seed entry names.
        Map<String, Object> mini = server.state.object("miniProgramVersion");
        if (mini.get("download") instanceof String) {
            server.files.put((String) mini.get("download"), wgt((String) mini.get("download"), (String) mini.get("number")));
        }
    }

    /** A uni-app package: a zip with the manifest (id = the name's part before "_v", version) and its start page. */
    static byte[] wgt(String name, String number) {
        String id = name.replaceFirst("_v.*$", "").replaceFirst("\\.wgt$", "");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(("{\"id\":\"" + id + "\",\"name\":\"商户小程序\",\"version\":{\"name\":\"" + number
                    + "\"},\"launch_path\":\"index.html\"}").getBytes(StandardCharsets.UTF_8));
            // The start page is a fixed placeholder, unlike a real uni-app build, whose package
            // carries the mini-program's own compiled pages.
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write("<!DOCTYPE html><html><body>商户小程序</body></html>".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static int number(Object value, int fallback) {
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    /** A group's notices (0 mine, 1 system), newest first, matching the keyword, paged; status 1 is read. */
    static Reply notices(Call call) {
        int group = call.intParam("groupType", -1);
        if (group != 0 && group != 1) return Reply.fail(5, "消息分组不正确");
        String keyword = call.param("keyword");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : call.state.list("notices")) {
            if (number(n.get("groupType"), 0) != group) continue;
            String title = String.valueOf(n.getOrDefault("title", "")), detail = String.valueOf(n.getOrDefault("detail", ""));
            if (!keyword.isEmpty() && !title.contains(keyword) && !detail.contains(keyword)) continue;
            Map<String, Object> notice = new LinkedHashMap<>(n);
            notice.remove("read");
            notice.put("status", Boolean.TRUE.equals(n.get("read")) ? 1 : 0);
            // The time is worked out on each request as now less hoursAgo, so the same notice
            // shows a later time on each later call, whereas a server that keeps a stored creation
            // time returns it unchanged.
            notice.put("createTime", LocalDateTime.now().minusHours(number(n.get("hoursAgo"), 0)).withNano(0).format(TIME));
            out.add(notice);
        }
        out.sort(Comparator.comparing((Map<String, Object> n) -> (String) n.get("createTime")).reversed());
        return Reply.ok(page(out, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> items, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize);
        int from = Math.min(items.size(), (Math.max(1, pageNum) - 1) * size);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** type 1 reads one notice, 2 deletes one of "mine" (group 0), 3 reads every notice of the group. */
    static Reply readOrDelete(Call call) {
        int type = call.intParam("type", -1);
        int group = call.intParam("groupType", -1);
        List<Map<String, Object>> notices = call.state.list("notices");
        if (type == 3) {
            for (Map<String, Object> n : notices) if (number(n.get("groupType"), 0) == group) n.put("read", true);
            return Reply.ok(null);
        }
        if (type != 1 && type != 2) return Reply.fail(5, "操作类型不正确");
        int id = call.intParam("noticeId", -1);
        Map<String, Object> notice = null;
        for (Map<String, Object> n : notices) if (number(n.get("id"), -2) == id) notice = n;
        if (notice == null) return Reply.fail(6, "消息不存在");
        if (type == 1) {
            notice.put("read", true);
        } else {
            if (number(notice.get("groupType"), 0) != 0) return Reply.fail(6, "系统消息不支持删除");
            notices.remove(notice);
        }
        return Reply.ok(null);
    }

    /** Feedback needs at least five characters; pictures are the uploaded paths, comma-joined. */
    static Reply saveSuggest(Call call) {
        String content = call.param("content").trim();
        if (content.isEmpty()) return Reply.fail(5, "请填写您的意见");
        if (content.length() < 5) return Reply.fail(5, "意见不少于5个字");
        if (content.length() > 300) return Reply.fail(5, "意见不能超过300字");
        String picture = call.param("picture");
        if (!picture.isEmpty() && picture.split(",").length > 4) return Reply.fail(5, "图片不能超过4张");
        Map<String, Object> user = call.user();
        List<Map<String, Object>> suggests = call.state.list("suggests");
        int id = 1;
        for (Map<String, Object> s : suggests) id = Math.max(id, number(s.get("id"), 0) + 1);
        Map<String, Object> suggest = new LinkedHashMap<>();
        suggest.put("id", id);
        suggest.put("makerId", user.get("id"));
        suggest.put("suggestTypeId", call.intParam("suggestTypeId", 0));
        suggest.put("makerRealname", user.get("realname"));
        suggest.put("mobile", user.get("mobile"));
        suggest.put("content", content);
        suggest.put("picture", picture);
        suggest.put("typeName", "意见建议");
        suggest.put("reply", "");
        String now = LocalDateTime.now().withNano(0).format(TIME);
        suggest.put("createTime", now);
        suggest.put("updateTime", now);
        suggests.add(suggest);
        return Reply.ok(null);
    }

    /** The signed-in account's feedback, newest first. */
    static List<Map<String, Object>> suggestsOf(Call call) {
        List<Map<String, Object>> out = Endpoints.filter(call.state.list("suggests"),
                s -> String.valueOf(call.user().get("mobile")).equals(s.get("mobile")));
        out.sort(Comparator.comparing((Map<String, Object> s) -> number(s.get("id"), 0)).reversed());
        return out;
    }
}
