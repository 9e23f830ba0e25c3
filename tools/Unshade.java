/*
 * Copies a jar entry by entry and passes each .class entry through rewrite, which rewrites the
 * Utf8 entries of the constant pool using the MAP prefix pairs and copies everything else byte for
 * byte. rewrite returns the very array it was given when no string changed, so main counts
 * rewritten classes by comparing references.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.zip.*;

/**
 * java tools/Unshade.java in.jar out.jar
 *
 * Kotlin compiler plugins published for Gradle (e.g. org.jetbrains.kotlin:kotlin-android-extensions) are
 * built against kotlin-compiler-embeddable, where IntelliJ's classes live in org.jetbrains.kotlin.com.intellij.
 * kotlin-maven-plugin runs kotlin-compiler, where they live in com.intellij. This rewrites the class files'
 * constant pools (org/jetbrains/kotlin/com/intellij -> com/intellij, also in dotted form) so that the
 * plugin links against kotlin-compiler. Nothing else in a class file names classes by string.
 */
public class Unshade {
  /**
   * Pairs are applied in order to every Utf8 constant, and replace hits every occurrence, so a
   * descriptor such as Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement; becomes
   * Lcom/intellij/psi/PsiElement;.
   */
  static final String[][] MAP = {
      {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"},
      {"org.jetbrains.kotlin.com.intellij.", "com.intellij."},
      {"org/jetbrains/kotlin/org/jdom/", "org/jdom/"},
      {"org.jetbrains.kotlin.org.jdom.", "org.jdom."},
  };

  public static void main(String[] args) throws Exception {
    Path in = Paths.get(args[0]), out = Paths.get(args[1]);
    // Acts as an up-to-date check: the jar is rebuilt only when the output is missing, or when it
    // is not strictly newer than the input.
    if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
    Files.createDirectories(out.toAbsolutePath().getParent());
    int changed = 0;
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        byte[] b = zin.readAllBytes();
        if (e.getName().endsWith(".class")) {
          byte[] r = rewrite(b);
          if (r != b) changed++;
          b = r;
        }
        // Each entry is recreated from its name alone, so other entry metadata is not carried
        // over.
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(b);
        zout.closeEntry();
      }
    }
    System.out.println("[unshade] " + changed + " classes rewritten -> " + out);
  }

  /**
   * Walks the constant pool tag by tag, because entries vary in length and must be stepped over to
   * reach the next one.
   */
  static byte[] rewrite(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt());            // magic
    out.writeShort(in.readUnsignedShort()); // minor
    out.writeShort(in.readUnsignedShort()); // major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean any = false;
    // Pool indices start at 1, and count is one more than the number of slots.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: { // Utf8
          String s = in.readUTF();
          String t = s;
          for (String[] m : MAP) t = t.replace(m[0], m[1]);
          if (!t.equals(s)) any = true;
          // Every replacement is shorter than what it replaces, so a string never grows past the
          // 65535-byte limit of writeUTF.
          out.writeUTF(t);
          break;
        }
        case 3: case 4: out.writeInt(in.readInt()); break;                       // Integer, Float
        // Long and Double take two slots, so the extra increment skips the unused index.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;                 // Long, Double: two slots
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break; // Class, String, MethodType, Module, Package
        case 9: case 10: case 11: case 12: case 17: case 18:                      // refs, NameAndType, (Invoke)Dynamic
          out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break; // MethodHandle
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    // Returning the input array itself is what lets main detect an unchanged class by identity.
    if (!any) return b;
    in.transferTo(out); // the rest refers to the pool by index only
    out.flush();
    return bos.toByteArray();
  }
}
