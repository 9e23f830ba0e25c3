/*
 * Copies every file under SRC into OUT except those that LIST names, then deletes any file in OUT
 * that this run did not produce, so OUT always mirrors SRC minus the list. Paths in LIST that
 * match no file raise an error, but only after OUT has been brought up to date.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The build's one exclusion list. Run by exec-maven-plugin:  java tools/IncludedSources.java SRC LIST OUT
 * Mirrors SRC (src/main/java) into OUT, less every file that LIST (excluded-sources.txt) names; kotlinc and javac
 * both compile OUT, so both honour the list. LIST: one "path/under/src/main/java  reason" a line; '#' starts a comment.
 */
public class IncludedSources {
  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]), list = Paths.get(args[1]), out = Paths.get(args[2]);
    Set<String> excluded = new HashSet<>();
    for (String line : Files.readAllLines(list)) {
      String t = line.strip();
      // The first whitespace-separated token is the path; the rest of the line is the reason,
      // which is ignored.
      if (!t.isEmpty() && !t.startsWith("#")) excluded.add(t.split("\\s+", 2)[0]);
    }
    Set<String> unknown = new TreeSet<>(excluded);
    Set<Path> kept = new HashSet<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      // Backslashes become '/' so that list entries also match on Windows.
      String rel = src.relativize(f).toString().replace('\\', '/');
      unknown.remove(rel);
      if (excluded.contains(rel)) continue;
      Path t = out.resolve(rel);
      kept.add(t);
      // Same mtime and size counts as unchanged; COPY_ATTRIBUTES keeps the mtime so the next run
      // can skip the file.
      if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))
          && Files.size(t) == Files.size(f)) continue;
      Files.createDirectories(t.getParent());
      Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
    }
    if (Files.isDirectory(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        // This also removes files that are newly excluded or deleted from SRC; empty directories
        // stay.
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!kept.contains(f)) Files.delete(f);
      }
    }
    if (!unknown.isEmpty()) throw new IllegalStateException("excluded-sources.txt names files that do not exist: " + unknown);
    System.out.println("[included-sources] " + kept.size() + " compiled, " + excluded.size() + " excluded");
  }
}
