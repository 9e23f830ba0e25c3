package com.belrorio.dzb.service;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import standin.server.State;

/** Reads a list of the server stand-in's state (its seed-shaped data), to check what a saving call changed. */
final class ServerData {
    private ServerData() {
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(State state, String name) throws ReflectiveOperationException {
        Field data = State.class.getDeclaredField("data");
        data.setAccessible(true);
        return (List<Map<String, Object>>) ((Map<String, Object>) data.get(state)).get(name);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> object(State state, String name) throws ReflectiveOperationException {
        Field data = State.class.getDeclaredField("data");
        data.setAccessible(true);
        return (Map<String, Object>) ((Map<String, Object>) data.get(state)).get(name);
    }

    static Map<String, Object> byId(State state, String name, int id) throws ReflectiveOperationException {
        for (Map<String, Object> item : list(state, name)) {
            if (((Number) item.get("id")).intValue() == id) return item;
        }
        return null;
    }
}
