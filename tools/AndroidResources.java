/*
 * Turns the AAR dependencies into inputs that aapt1 and javac can use. main reads key=value
 * arguments and learns the framework's public attrs by dumping framework-res. It then unpacks each
 * AAR, merges its jars and rewrites its res/ into a copy aapt1 can read. It runs one aapt package
 * over the app and library resources, parses the resulting R.txt into Symbols, puts stripped attrs
 * back into the styleables, and writes one R.java per package plus Robolectric's properties. The
 * order in main matters: FRAMEWORK_ATTRS must be filled before fixResources runs, and REMOVED,
 * which fixResources fills, is read later by androidAttrIds and patchStyleables.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step of a Maven build with no Gradle and no Android SDK. Run by exec-maven-plugin as a
 * single-file Java program (JDK 11+):  java tools/AndroidResources.java key=value ...
 *
 * 1. Every AAR that maven-dependency-plugin:copy-dependencies put into aars.main / aars.test is unpacked.
 *    Their classes.jar (and libs/*.jar) go into classes.main / classes.test: a directory (extracted) or a
 *    .jar (merged).
 * 2. Each AAR's res/ is copied and made readable for AAPT1 (Debian's aapt 10, linked against Debian's
 *    framework-res.apk = API 29): aapt2-only syntax rewritten (<macro>, <id>, fractions in <dimen>,
 *    duplicate attrs in a declare-styleable, format= on android:* attrs, "@id/" forward references),
 *    resource folders for API > 29 (-v30, -v31 ...) dropped, android:* attrs newer than API 29
 *    (e.g. android:lStar) taken out of declare-styleables and styles (and put back into R, see 4).
 * 3. aapt package: app res first, then every AAR's res as overlay (--auto-add-overlay); app assets;
 *    compiled manifest -> out.dir/resources.ap_ ; symbols -> out.dir/R.txt.
 * 4. R.java is written from R.txt (as AGP does): the app package gets every symbol, each AAR package the
 *    symbols of its own R.txt with the app's values (so androidx.appcompat.R etc. exist). Styleables
 *    that lost a newer android:* attr get it back, with its real id from android-all's android.R.attr,
 *    so library code that reads R.styleable.X_android_lStar still links.
 * 5. Writes com/android/tools/test_config.properties (test.resources.dir) for Robolectric:
 *    android_merged_manifest, android_resource_apk, android_custom_package.
 */
public class AndroidResources {
  /**
   * Parsed command-line arguments, key to value; p reads the required ones and getOrDefault the
   * optional ones.
   */
  static Map<String, String> a = new HashMap<>();
  /**
   * API level of framework-res; fixResources drops resource folders whose -vN qualifier exceeds
   * it. main overwrites it from framework.api before any AAR is processed.
   */
  static int FRAMEWORK_API = 29;
  /**
   * Attr names, without "android:", that aapt's dump of framework-res lists; unknownAndroidAttr
   * tests against this set, so it must be filled before fixResources runs.
   */
  static final Set<String> FRAMEWORK_ATTRS = new HashSet<>();
  /** styleable name -> android attrs (without "android:") removed because framework-res lacks them */
  static final Map<String, Set<String>> REMOVED = new TreeMap<>();

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    // Each argument is split at its first '=', so a value may itself contain '='. A later
    // duplicate key overwrites an earlier one. An argument without '=' makes substring(0, -1)
    // throw StringIndexOutOfBoundsException.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path aarsMain = p("aars.main"), aarsTest = p("aars.test");
    Path classesMain = p("classes.main"), classesTest = p("classes.test");
    Path out = p("out.dir"), gen = p("gen.dir");
    Path manifest = p("manifest"), appRes = p("res.dir"), assets = p("assets.dir");
    String framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = a.getOrDefault("aapt", "aapt");
    FRAMEWORK_API = Integer.parseInt(a.getOrDefault("framework.api", "29"));

    // public android:attr names of the framework-res.apk that aapt links against
    if (!Files.isRegularFile(Paths.get(framework)))
      throw new IllegalStateException(framework + " missing: apt-get install aapt android-framework-res");
    Process dump;
    try {
      // stderr is merged into stdout so that one read drains everything the process writes.
      dump = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + aapt + ": apt-get install aapt android-framework-res", e);
    }
    // Captures NAME from every " android:attr/NAME:" in the dump. The whole output is read before
    // waitFor, so the child cannot stall on a full pipe.
    Matcher fm = Pattern.compile(" android:attr/([A-Za-z0-9_]+):")
        .matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (fm.find()) FRAMEWORK_ATTRS.add(fm.group(1));
    // An empty set also counts as failure, because with no known attrs every android:* attr would
    // be stripped from the resources.
    if (dump.waitFor() != 0 || FRAMEWORK_ATTRS.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");

    Files.createDirectories(out);
    // gen is wiped on each run, so R.java files of AARs that are no longer dependencies do not
    // linger.
    deleteTree(gen);
    Files.createDirectories(gen);

    // 1 + 2
    List<Lib> libs = new ArrayList<>();
    List<Path> mainJars = new ArrayList<>(), testJars = new ArrayList<>();
    // Only main AARs yield a Lib for resources and R classes; test AARs contribute jars only
    // (withRes false). The sorted order from list makes first-entry-wins in copyClasses and the -S
    // order repeatable.
    for (Path aar : list(aarsMain)) libs.add(unpack(aar, out.resolve("aar"), mainJars, true));
    for (Path aar : list(aarsTest)) unpack(aar, out.resolve("aar-test"), testJars, false);
    copyClasses(mainJars, classesMain);
    copyClasses(testJars, classesTest);

    // 3. merged manifest = the app manifest as is (AAR manifests are not merged)
    Path mergedManifest = out.resolve("AndroidManifest.xml");
    // REPLACE_EXISTING is needed because out.dir persists between runs.
    Files.copy(manifest, mergedManifest, StandardCopyOption.REPLACE_EXISTING);
    // The manifest's package attribute names the app's R class and is compared with each library's
    // package below.
    String appPkg = attr(manifest, "package");
    Path apk = out.resolve("resources.ap_");
    Path aaptJava = out.resolve("aapt-java"); // aapt wants -J with -m; its R.java is not used
    deleteTree(aaptJava);
    Files.createDirectories(aaptJava);
    // -f overwrites the existing resources.ap_. --output-text-symbols puts R.txt into out.dir,
    // which step 4 reads back.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", mergedManifest.toString(), "-I", framework, "-F", apk.toString(),
        "-J", aaptJava.toString(), "--output-text-symbols", out.toString()));
    // App res is passed only if the directory exists, so a project without res still packages its
    // manifest and the libraries.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    // Libraries whose res is null (no res/, an empty one, or a test AAR) add no -S.
    for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // The command line is saved so the aapt step can be rerun by hand; it is joined with spaces
    // and not quoted.
    Files.write(out.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The output is read fully before waitFor, so a pipe that fills up cannot block aapt.
    String log = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    Files.writeString(out.resolve("aapt.log"), log);
    // The log is also echoed on failure so that aapt's errors show up in the build output, not
    // only in aapt.log.
    if (rc != 0) { System.err.println(log); throw new IllegalStateException("aapt failed, rc=" + rc); }

    // 4. R classes
    Symbols app = Symbols.read(out.resolve("R.txt"));
    // Runs before any writeR, because every R class takes its values from app. With no
    // android.jar, androidAttrIds is empty and nothing is re-added.
    patchStyleables(app, androidAttrIds());
    // only and lib are null, so the app's R gets every symbol.
    writeR(gen, appPkg, app, null, null);
    List<String> missing = new ArrayList<>();
    int rClasses = 1;
    for (Lib l : libs) {
      // A library sharing the app package already has its symbols in the app's R, and writing it
      // would overwrite the same R.java; a library without R.txt has nothing to list.
      if (l.pkg.equals(appPkg) || l.rTxt == null) continue;
      Symbols wanted = Symbols.read(l.rTxt);
      if (wanted.isEmpty()) continue;
      // keys sorts the library's names into found and missing; writeR still emits every name from
      // wanted, with placeholders for the missing ones.
      writeR(gen, l.pkg, app, wanted.keys(missing, app, l.pkg), wanted);
      rClasses++;
    }
    // Written even when empty, so a stale list from an earlier run is replaced.
    Files.write(out.resolve("R-missing.txt"), missing);
    if (!missing.isEmpty())
      System.out.println("[android-resources] WARNING " + missing.size() + " library R symbols have no resource (R field = 0), see " + out.resolve("R-missing.txt"));

    // 5. Robolectric's build-system API properties
    Path props = p("test.resources.dir").resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    // Absolute paths keep these values independent of the reader's working directory.
    Files.write(props, List.of(
        "android_merged_manifest=" + mergedManifest.toAbsolutePath(),
        "android_resource_apk=" + apk.toAbsolutePath(),
        "android_custom_package=" + appPkg));
    System.out.println("[android-resources] " + libs.size() + " AARs, " + rClasses + " R classes, "
        + (System.currentTimeMillis() - t0) + " ms -> " + apk);
  }

  /**
   * Returns the path of a required argument, or throws IllegalArgumentException naming the key.
   */
  static Path p(String k) {
    String v = a.get(k);
    if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
    return Paths.get(v);
  }

  static List<Path> list(Path dir) throws IOException {
    // A missing directory means no AARs rather than an error.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  // ---------------------------------------------------------------- AARs

  record Lib(String pkg, Path res, Path rTxt) {}

  /**
   * Extracts only the entries used later into workRoot/name, then collects the jars into jarsOut.
   * For main AARs it also rebuilds res-aapt1 with fixResources and returns that as res; otherwise
   * res is null.
   */
  static Lib unpack(Path aar, Path workRoot, List<Path> jarsOut, boolean withRes) throws Exception {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path dir = workRoot.resolve(name);
    Path stamp = dir.resolve(".stamp");
    // Extraction is redone when there is no stamp or the stamp is older than the AAR; for example,
    // a replaced dependency with a newer mtime is deleted and unpacked again.
    if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
      deleteTree(dir);
      Files.createDirectories(dir);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory() || !(n.equals("AndroidManifest.xml") || n.equals("classes.jar") || n.equals("R.txt")
              || n.startsWith("res/") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
          Path t = dir.resolve(n).normalize();
          // Entries whose normalized path leaves dir, such as ones containing "..", are skipped.
          if (!t.startsWith(dir)) continue;
          Files.createDirectories(t.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
        }
      }
      // The stamp is written last, so an interrupted extraction leaves no stamp and is redone on
      // the next run.
      Files.writeString(stamp, "");
    }
    if (Files.exists(dir.resolve("classes.jar"))) jarsOut.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs")))
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.sorted().forEach(jarsOut::add); }

    // attr yields "" when the manifest has no package attribute; an AAR without
    // AndroidManifest.xml makes parse throw.
    String pkg = attr(dir.resolve("AndroidManifest.xml"), "package");
    Path rTxt = Files.exists(dir.resolve("R.txt")) ? dir.resolve("R.txt") : null;
    Path res = dir.resolve("res"), fixed = dir.resolve("res-aapt1");
    if (!withRes || !Files.isDirectory(res) || isEmptyTree(res)) return new Lib(pkg, null, rTxt);
    deleteTree(fixed);            // always redone (about 1 s for appcompat + material): fills REMOVED
    fixResources(res, fixed);
    return new Lib(pkg, fixed, rTxt);
  }

  /** dest: a directory (extract into it) or a .jar (merge into it). First entry wins. */
  static void copyClasses(List<Path> jars, Path dest) throws IOException {
    // The mode is chosen by extension alone: a dest ending in ".jar" is written as a zip, anything
    // else is treated as a directory.
    boolean toJar = dest.toString().endsWith(".jar");
    Set<String> seen = new HashSet<>();
    ZipOutputStream zout = null;
    Path tmp = null;
    if (toJar) {
      Files.createDirectories(dest.getParent());
      // The zip is built in a ".tmp" sibling and moved over dest only after it is closed.
      tmp = dest.resolveSibling(dest.getFileName() + ".tmp");
      zout = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)));
    }
    try {
      for (Path jar : jars) {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
          for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // keep *.kotlin_module (Kotlin finds top-level functions such as lifecycleScope through them)
            if (n.startsWith("META-INF/") && !(n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/")
                || n.endsWith(".version"))) continue;
            // For a duplicate entry name, the first jar in list order wins, in both modes.
            if (!seen.add(n)) continue;
            if (toJar) {
              zout.putNextEntry(new ZipEntry(n));
              // transferTo copies only the current entry, because the ZipInputStream ends at the
              // entry's end; the new ZipEntry carries only the name.
              zin.transferTo(zout);
              zout.closeEntry();
            } else {
              Path t = dest.resolve(n).normalize();
              // Entries that would land outside dest are skipped.
              if (!t.startsWith(dest)) continue;
              Files.createDirectories(t.getParent());
              Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
    } finally {
      // zout is closed before the move, so the zip's central directory is written first.
      if (zout != null) { zout.close(); Files.move(tmp, dest, StandardCopyOption.REPLACE_EXISTING); }
    }
  }

  // ---------------------------------------------------------------- res/ for aapt1

  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");
  /**
   * Macro names may contain letters, digits, '_' and '.'.
   */
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * Always false for names without the "android:" prefix; substring(8) drops that prefix before
   * the lookup.
   */
  static boolean unknownAndroidAttr(String name) {
    return name.startsWith("android:") && !FRAMEWORK_ATTRS.contains(name.substring(8));
  }

  static void fixResources(Path res, Path dest) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    for (Path f : files) {
      // Macros are also read from folders that the second pass drops. When two files define the
      // same name, the later file in sorted path order wins.
      if (!f.getParent().getFileName().toString().startsWith("values") || !f.toString().endsWith(".xml")) continue;
      NodeList nl = parse(f).getElementsByTagName("macro");
      for (int i = 0; i < nl.getLength(); i++) {
        Element m = (Element) nl.item(i);
        macros.put(m.getAttribute("name"), m.getTextContent().trim());
      }
    }
    for (Path f : files) {
      String dirName = f.getParent().getFileName().toString();
      Matcher vq = API_QUALIFIER.matcher(dirName);
      // The qualifier must be "-vN" followed by '-' or the end: "values-v31" gives 31 > 29 and is
      // skipped, "values-night-v31" likewise, while "drawable-v21" is kept.
      if (vq.find() && Integer.parseInt(vq.group(1)) > FRAMEWORK_API) continue; // e.g. values-v31
      Path t = dest.resolve(res.relativize(f));
      Files.createDirectories(t.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
      if (dirName.startsWith("values")) {
        Document d = parse(f);
        fixValues(d);
        Files.writeString(t, expandMacros(serialize(d), macros));
      } else {
        // aapt1 wants an id defined before "@id/x" is used (aapt2 does not): "@id/" -> "@+id/"
        Files.writeString(t, expandMacros(Files.readString(f).replace("\"@id/", "\"@+id/"), macros));
      }
    }
  }

  static String expandMacros(String s, Map<String, String> macros) {
    for (int guard = 0; guard < 10 && s.contains("@macro/"); guard++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
        // quoteReplacement makes '$' and '\' in a macro value literal rather than group
        // references.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  /**
   * Returns a snapshot list, so callers can remove or replace children while iterating over it.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  /**
   * Rewrites the direct children of the root element in place; nested elements are touched only
   * for style and declare-styleable.
   */
  static void fixValues(Document d) {
    Element root = d.getDocumentElement();
    for (Element e : children(root)) {
      switch (e.getTagName()) {
        case "macro": root.removeChild(e); break;               // aapt2 only; references expanded
        case "id": {                                             // <id name="x"/> -> <item type="id" name="x"/>
          Element item = d.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e);
          break;
        }
        case "style":                                            // items for android attrs newer than framework-res
          for (Element it : children(e)) if (unknownAndroidAttr(it.getAttribute("name"))) e.removeChild(it);
          break;
        case "dimen": {                                          // aapt1: "Fraction types not allowed" in <dimen>
          // For example, <dimen name="x">50%</dimen> becomes <item type="dimen" format="fraction"
          // name="x">50%</item>; "50%p" is handled the same way, and "16dp" stays a dimen.
          String v = e.getTextContent().trim();
          if (v.endsWith("%") || v.endsWith("%p")) {
            Element item = d.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("format", "fraction");
            item.setAttribute("name", e.getAttribute("name"));
            item.setTextContent(v);
            root.replaceChild(item, e);
          }
          break;
        }
        case "declare-styleable": {
          Set<String> seen = new HashSet<>();
          for (Element at : children(e)) {
            String name = at.getAttribute("name");
            // The first occurrence of a name stays and later ones go.
            if (!seen.add(name)) { e.removeChild(at); continue; }      // aapt1: "already defined"
            if (unknownAndroidAttr(name)) {                            // e.g. android:lStar (API 31)
              e.removeChild(at);
              // REMOVED is keyed by styleable name and merged across all AARs, because all of them
              // share the one static map.
              REMOVED.computeIfAbsent(e.getAttribute("name"), k -> new TreeSet<>()).add(name.substring(8));
              continue;
            }
            if (name.startsWith("android:")) at.removeAttribute("format");
          }
          break;
        }
        default:
      }
    }
  }

  // ---------------------------------------------------------------- R

  /** R.txt: "int type name 0x7f.." and "int[] styleable Name { .. }" followed by its "int styleable Name_attr i". */
  static final class Symbols {
    /**
     * Maps type to name to the value text. Arrays keep a "[]" prefix, e.g. "[]{ 0x7f010000 }";
     * ints keep their hex id or, for styleable indexes, the decimal index.
     */
    final Map<String, Map<String, String>> byType = new TreeMap<>();
    /** styleable -> ordered index field names (without prefix), as in the array */
    final Map<String, List<String>> styleableAttrs = new LinkedHashMap<>();

    /**
     * An index line such as "int styleable Foo_bar 1" after "int[] styleable Foo" records "bar" at
     * position 1 of Foo's list. Index lines are matched only against the most recent array line.
     */
    static Symbols read(Path rTxt) throws IOException {
      Symbols s = new Symbols();
      String currentArray = null;
      for (String line : Files.readAllLines(rTxt)) {
        line = line.trim();
        if (line.isEmpty()) continue;
        // The limit of 4 keeps an array's "{ ... }", spaces included, as one value. A line with
        // fewer than three tokens throws ArrayIndexOutOfBoundsException.
        String[] p = line.split("\\s+", 4);
        String kind = p[0], type = p[1], name = p[2], value = p.length > 3 ? p[3] : "";
        s.byType.computeIfAbsent(type, k -> new TreeMap<>()).put(name, (kind.equals("int[]") ? "[]" : "") + value);
        if (kind.equals("int[]")) { currentArray = name; s.styleableAttrs.put(name, new ArrayList<>()); }
        else if (type.equals("styleable") && currentArray != null && name.startsWith(currentArray + "_")) {
          List<String> l = s.styleableAttrs.get(currentArray);
          int idx = Integer.parseInt(value);
          while (l.size() <= idx) l.add(null);
          l.set(idx, name.substring(currentArray.length() + 1));
        }
      }
      return s;
    }

    boolean isEmpty() { return byType.isEmpty(); }

    /** this library's symbols that exist in app; the others are reported in missing */
    Map<String, Set<String>> keys(List<String> missing, Symbols app, String pkg) {
      Map<String, Set<String>> k = new TreeMap<>();
      byType.forEach((type, m) -> m.keySet().forEach(n -> {
        if (app.byType.getOrDefault(type, Map.of()).containsKey(n)) k.computeIfAbsent(type, x -> new TreeSet<>()).add(n);
        else missing.add(pkg + ".R." + type + "." + n);
      }));
      return k;
    }
  }

  /** android.R.attr ids from the android-all jar (android.jar=...), for attrs framework-res 29 lacks */
  static Map<String, Integer> androidAttrIds() throws Exception {
    Map<String, Integer> ids = new HashMap<>();
    String jar = a.get("android.jar");
    if (jar == null || REMOVED.isEmpty()) return ids;
    // With a null parent, only the jar and the bootstrap classes are visible, so no android.R from
    // the build's own classpath can interfere.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(jar).toUri().toURL()}, null)) {
      for (Field f : Class.forName("android.R$attr", false, cl).getFields())
        if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) ids.put(f.getName(), f.getInt(null));
    }
    return ids;
  }

  /** Puts the android attrs removed for aapt1 back into the styleable arrays (sorted by id) and indexes. */
  static void patchStyleables(Symbols app, Map<String, Integer> androidIds) {
    Map<String, String> st = app.byType.get("styleable");
    if (st == null) return;
    REMOVED.forEach((styleable, attrs) -> {
      List<String> names = app.styleableAttrs.get(styleable);
      if (names == null) return;
      String arr = st.get(styleable);
      List<Integer> ids = new ArrayList<>();
      Matcher m = Pattern.compile("0x([0-9a-fA-F]+)").matcher(arr);
      while (m.find()) ids.add((int) Long.parseLong(m.group(1), 16));
      List<Map.Entry<String, Integer>> entries = new ArrayList<>();
      // Relies on names holding one entry per id in the array, in the same order.
      for (int i = 0; i < names.size(); i++) entries.add(Map.entry(names.get(i), ids.get(i)));
      for (String attr : attrs) {
        Integer id = androidIds.get(attr);
        // Skipped when android.jar lacks the attr or the index name is already present.
        if (id != null && !names.contains("android_" + attr)) entries.add(Map.entry("android_" + attr, id));
      }
      entries.sort(Comparator.comparingLong(e -> e.getValue() & 0xffffffffL));
      // The "[]" prefix is kept so writeR still writes this value as an int[].
      st.put(styleable, "[]{ " + entries.stream().map(e -> String.format("0x%08x", e.getValue()))
          .collect(Collectors.joining(", ")) + " }");
      names.clear();
      for (int i = 0; i < entries.size(); i++) {
        names.add(entries.get(i).getKey());
        st.put(styleable + "_" + entries.get(i).getKey(), String.valueOf(i));
      }
    });
  }

  /**
   * only == null: every symbol (the app's R). Else the library's symbols (lib = its R.txt): those the merged
   * resources lack (resources only in -v31 folders, or of an older version of a dependency) get 0 / {} so that
   * library classes still link; using one at run time fails with Resources.NotFoundException.
   * Constants are final: decompiled code uses the literals anyway.
   */
  static void writeR(Path gen, String pkg, Symbols app, Map<String, Set<String>> only, Symbols lib) throws IOException {
    StringBuilder sb = new StringBuilder();
    sb.append("/* generated by tools/AndroidResources.java from aapt's R.txt */\npackage ").append(pkg)
        .append(";\n\npublic final class R {\n");
    // Uses lib's types, so a type the app lacks entirely still gets a class made only of
    // placeholders.
    Set<String> types = new TreeSet<>(only == null ? app.byType.keySet() : lib.byType.keySet());
    for (String type : types) {
      Map<String, String> values = app.byType.getOrDefault(type, Map.of());
      Set<String> names = only == null ? values.keySet() : lib.byType.get(type).keySet();
      sb.append("  public static final class ").append(type).append(" {\n");
      for (String name : names) {
        String v = values.get(name);
        // For example, a library "int[] styleable Foo" that the app lacks becomes int[] Foo = {},
        // and a plain int becomes 0.
        if (v == null) v = lib.byType.get(type).get(name).startsWith("[]") ? "[]{}" : "0"; // missing: placeholder
        // substring(2) strips the "[]" marker and leaves the "{ ... }" initializer.
        if (v.startsWith("[]")) sb.append("    public static final int[] ").append(name).append(" = ").append(v.substring(2)).append(";\n");
        else sb.append("    public static final int ").append(name).append(" = ").append(v).append(";\n");
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    // For example, androidx.appcompat goes to gen/androidx/appcompat/R.java.
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  // ---------------------------------------------------------------- util

  static boolean isEmptyTree(Path d) throws IOException {
    // True when the tree holds no regular file, e.g. only empty subfolders.
    try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order deletes children before their parent directories, which must be empty to be
      // deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static String attr(Path xml, String name) throws Exception {
    // Yields "" when the root element lacks the attribute.
    return parse(xml).getDocumentElement().getAttribute(name);
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Namespace-aware parsing still lets getAttribute find prefixed names such as "android:name"
    // by their qualified name.
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static String serialize(Document d) throws Exception {
    // A transformer with no stylesheet copies the DOM unchanged and writes it out as UTF-8 text.
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    tr.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    StringWriter w = new StringWriter();
    tr.transform(new DOMSource(d), new StreamResult(w));
    return w.toString();
  }
}
