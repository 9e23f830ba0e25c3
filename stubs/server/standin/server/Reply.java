/* Stand-in for the merchant server: one reply, in the BaseJson shape the app parses. */
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    static final int SUCCESS = 1;

    final int code;
    final String rtnInfo;
    Object data;
    Object expandData;

    private Reply(int code, String rtnInfo, Object data) {
        this.code = code;
        this.rtnInfo = rtnInfo;
        this.data = data;
    }

    static Reply ok(Object data) {
        return new Reply(SUCCESS, "成功", data);
    }

    /** Success whose rtnInfo carries a text the app shows. */
    static Reply ok(Object data, String rtnInfo) {
        return new Reply(SUCCESS, rtnInfo, data);
    }

    static Reply fail(int code, String rtnInfo) {
        return new Reply(code, rtnInfo, null);
    }

    Reply data(Object data) {
        this.data = data;
        return this;
    }

    Reply expand(Object expandData) {
        this.expandData = expandData;
        return this;
    }

    Map<String, Object> asMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("rtnInfo", rtnInfo);
        map.put("data", data);
        if (expandData != null) map.put("expandData", expandData);
        return map;
    }
}
