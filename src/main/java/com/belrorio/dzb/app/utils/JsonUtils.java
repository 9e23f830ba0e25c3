/*
 * Thin JSON helpers built on two shared Gson instances and on org.json. Gson parsing, including
 * list parsing, always uses the null-serializing instance. Serialization can use either instance,
 * so callers choose whether null fields appear as explicit nulls. The org.json helpers pull single
 * fields out of a response envelope (data, code, rtnInfo), and readAssetText loads an asset file
 * as one string.
 */
package com.belrorio.dzb.app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.belrorio.dzb.app.base.BaseJson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

  /**
   * Both instances are built once at class load and reused. Gson instances keep no per-call state,
   * so sharing them across threads is fine.
   */
  private static final Gson gsonSerializeNulls = createGson(true);
  private static final Gson gson = createGson(false);

  private static Gson createGson(final boolean serializeNulls) {
    GsonBuilder builder = new GsonBuilder();
    if (serializeNulls) {
      builder = builder.serializeNulls();
    }
    return builder.create();
  }

  public static <T> T fromJson(String json, Class<T> t) {
    // serializeNulls affects only output, so parsing behaves the same with either instance.
    return gsonSerializeNulls.fromJson(json, t);
  }

  /**
   * Returns the data member serialized back to text, or "" when the key is absent. Throws
   * JSONException if the input is not a JSON object or if data is not an object (for example an
   * array, a string or null).
   */
  public static String extractData(String input) throws JSONException {
    JSONObject jsonObject = new JSONObject(input);
    if (jsonObject.has("data")) {
      JSONObject dataJsonObject = jsonObject.getJSONObject("data");
      return dataJsonObject.toString();
    } else {
      return "";
    }
  }

  /**
   * A missing code yields 1 rather than an exception. A code that is present but not numeric
   * throws JSONException.
   */
  public static int getCode(String input) throws JSONException {
    JSONObject jsonObject = new JSONObject(input);
    if (jsonObject.has("code")) {
      int code = jsonObject.getInt("code");
      return code;
    } else {
      return 1;
    }
  }

  public static String parseRtnInfo(String jsonStr) throws JSONException {
    JSONObject jsonObj = new JSONObject(jsonStr);
    if (jsonObj.has("rtnInfo")) {
      // The has check only guards entry. The message is then read through Gson into BaseJson, so
      // the whole string is parsed a second time.
      BaseJson responseBaseEntity = JsonUtils.fromJson(jsonStr, BaseJson.class);
      return responseBaseEntity.getRtnInfo();
    } else {
      return "Json解析错误";
    }
  }

  public static String readAssetText(Context context, String fileUrl) {
    StringBuilder tagText = new StringBuilder();
    try {
      AssetManager assetManager = context.getAssets();
      BufferedReader bf = new BufferedReader(new InputStreamReader(
          assetManager.open(fileUrl)));
      String line;
      while ((line = bf.readLine()) != null) {
        // Lines are joined with no separator, so line breaks are dropped; JSON tolerates this, but
        // plain text loses them. On IOException, whatever was read so far (possibly "") is
        // returned.
        tagText.append(line);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return tagText.toString();
  }

  public static <T> List<T> parseList(String json, TypeToken type) throws JSONException {
    if (json != null) {
      // Parsing into JSONArray first rejects non-array input with JSONException before Gson sees
      // it. A null json returns null instead.
      JSONArray js = new JSONArray(json);
      json = js.toString();
      return fromJsonToList(json, type);
    }
    return null;
  }

  public static <T> List<T> fromJsonToList(String json, TypeToken type) {
    List<T> list = null;
    if (gsonSerializeNulls != null) {
      // type must describe the whole list type, for example new TypeToken<List<Foo>>(){}. Because
      // the TypeToken is raw, T is never checked against it.
      list = gsonSerializeNulls.fromJson(json, type.getType());
    }
    return list;
  }

  public static String toJson(Object object) {
    return toJsonOptionalNulls(object, true);
  }

  /**
   * Like toJson, but null fields are left out.
   */
  public static String toJson2(Object object) {
    return toJsonOptionalNulls(object, false);
  }

  public static String toJsonOptionalNulls(Object object, boolean serializeNulls) {
    String json = (serializeNulls ? gsonSerializeNulls : gson).toJson(object);
    return json;
  }

}
