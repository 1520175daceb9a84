// Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that Maven
// cannot put on a class path, compiles the resources with Debian's aapt into R classes and the
// resource APK that Robolectric loads.
// Args: basedir, main AAR list, test AAR list, android-all jar, framework-res.apk
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Every member is static, so one run shares `target` and `services` across all steps; `main` must
 * set `target` before `supplement` runs.
 */
public class AndroidBuild {
    static Path target;
    /**
     * Gathers the META-INF/services files of one phase's jars, keyed by entry path, so that jars
     * naming the same service file are joined rather than overwritten; the TreeMap writes them in
     * path order.
     */
    static final Map<String, StringBuilder> services = new TreeMap<>();

    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]);
        target = base.resolve("target");
        List<String> main = list(a[1]);
        List<String> test = list(a[2]);
        // AARs that are already unpacked into classes are not unpacked again for tests; for
        // example, test {a, b} and main {a} leave only b.
        test.removeAll(main);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path aarDir = target.resolve("aar");
        // Clears earlier unpacks so that AARs dropped from the lists leave nothing behind.
        deleteTree(aarDir);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        int n = 0;
        for (String aar : main) {
            // The two-digit counter keeps directories apart when two AARs share a file name, and
            // `n` keeps counting in the test loop, so test directories never reuse a main one:
            // "00-core", "01-core", and so on.
            Path dir = aarDir.resolve(String.format("%02d-%s", n++, Paths.get(aar).getFileName().toString().replace(".aar", "")));
            unzip(Paths.get(aar), dir);
            unpackClasses(dir, classes);
            Path res = dir.resolve("res");
            // Only non-empty res directories reach aapt, and they are rewritten first so that aapt
            // accepts them.
            if (Files.isDirectory(res) && !isEmpty(res)) { fixRes(res); resDirs.add(res); }
            Path rtxt = dir.resolve("R.txt");
            // The first AAR that declares a package keeps its R.txt, and later ones with the same
            // package are ignored; a manifest without a package gives the key "".
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) libRTxt.putIfAbsent(manifestPackage(dir.resolve("AndroidManifest.xml")), rtxt);
        }
        writeServices(classes);
        // Emptied so that the test-classes service files hold only the test jars' entries.
        services.clear();
        for (String aar : test) {
            Path dir = aarDir.resolve(String.format("%02d-%s", n++, Paths.get(aar).getFileName().toString().replace(".aar", "")));
            unzip(Paths.get(aar), dir);
            unpackClasses(dir, testClasses);
        }
        writeServices(testClasses);

        // Needs `target`, which was set above; a[4] serves as both the framework-res input here
        // and the first -I below.
        Path supplement = supplement(Paths.get(a[3]), Paths.get(a[4]));
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = Files.createDirectories(target.resolve("aapt"));
        // The app's own res comes first, and the AAR res directories follow in list order; with
        // --auto-add-overlay the later -S directories may add resources that the earlier ones
        // lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", a[4], "-I", supplement.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("--auto-add-overlay", "--min-sdk-version", "24", "-J", gen.toString(),
                "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
        run(cmd);

        String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // The limit of 4 keeps a styleable value such as "{ 0x1, 0x2 }" whole; "int id foo
            // 0x7f0a0001" becomes key "id foo" and value "int 0x7f0a0001".
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        List<File> sources = new ArrayList<>();
        try (Stream<Path> s = Files.walk(gen)) { s.filter(p -> p.toString().endsWith(".java")).forEach(p -> sources.add(p.toFile())); }
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            // The app package's R already came from aapt's -J output, so it is not written twice.
            if (e.getKey().equals(appPackage)) continue;
            sources.add(libraryR(e.getKey(), e.getValue(), ids, gen).toFile());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // Every R source compiles into classes, next to the unpacked AAR classes; a compile
            // error stops the build.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "--release", "17"),
                    null, fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }
    }

    static List<String> list(String file) throws IOException {
        // Reads one list of paths joined by the platform path separator; an empty file gives an
        // empty list, and entries that are not .aar are dropped.
        String s = Files.readString(Paths.get(file)).trim();
        List<String> out = new ArrayList<>();
        if (!s.isEmpty()) for (String p : s.split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(p);
        return out;
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.findAny().isEmpty(); }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entry names are normalized, and any that would resolve outside dir, such as
                // "../x", are skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes, because ZipInputStream ends the stream at
                // the entry boundary.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unpackClasses(Path aar, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        Path libs = aar.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        // The numbered directory name, used below to keep the .kotlin_module names of different
        // AARs apart.
        String name = aar.getFileName().toString();
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String entry = e.getName();
                    if (e.isDirectory()) continue;
                    // Within META-INF, only .kotlin_module files and service files are kept; all
                    // other META-INF entries, such as MANIFEST.MF, are dropped.
                    if (entry.startsWith("META-INF/")) {
                        // Flattened and prefixed: "META-INF/core.kotlin_module" from directory
                        // "03-core" becomes "META-INF/03-core-core.kotlin_module".
                        if (entry.endsWith(".kotlin_module")) entry = "META-INF/" + name + "-" + entry.substring(entry.lastIndexOf('/') + 1);
                        else if (entry.startsWith("META-INF/services/")) {
                            // The trailing newline keeps the last line of one jar's file from
                            // joining the first line of the next.
                            services.computeIfAbsent(entry, k -> new StringBuilder()).append(new String(in.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                            continue;
                        } else continue;
                    }
                    Path out = classes.resolve(entry);
                    Files.createDirectories(out.getParent());
                    // When jars hold the same class, the jar copied later wins.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void writeServices(Path classes) throws IOException {
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path out = classes.resolve(e.getKey());
            Files.createDirectories(out.getParent());
            // Overwrites any earlier file with the merged content.
            Files.writeString(out, e.getValue());
        }
    }

    // aapt v1 rejects some aapt2-only syntax that the AARs' res use: rewrite it to the same meaning.
    static void fixRes(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String x = Files.readString(f), y = x;
                // Only files in values directories get the rewrites to id, attr and dimen
                // declarations, as in `<id name="x"/>` to `<item type="id" name="x"/>`.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                         .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                         .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                         .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                         .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                } else {
                    // Elsewhere, "@id/" references become "@+id/" so that aapt creates an id that
                    // no values file declares.
                    y = y.replace("=\"@id/", "=\"@+id/");
                }
                // Unchanged files are not rewritten.
                if (!y.equals(x)) Files.writeString(f, y);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Takes the first package attribute in the file, or "" when there is none.
        return m.find() ? m.group(1) : "";
    }

    // Resources of android-all newer than Debian's framework-res, with android-all's ids.
    static Path supplement(Path androidAll, Path frameworkRes) throws Exception {
        Set<String> have = new HashSet<>();
        // Collects "type/name" for each resource that framework-res already has, from lines such
        // as "spec resource 0x... android:attr/foo:".
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+?):").matcher(capture(List.of("aapt", "dump", "resources", frameworkRes.toString())));
        while (m.find()) have.add(m.group(1) + "/" + m.group(2));
        Path dir = target.resolve("supplement");
        deleteTree(dir);
        Path values = Files.createDirectories(dir.resolve("res/values"));
        StringBuilder res = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        Map<String, String> bodies = Map.of("attr", "<attr name=\"%s\"/>", "color", "<color name=\"%s\">#ff000000</color>",
                "dimen", "<dimen name=\"%s\">0dp</dimen>", "id", "<item type=\"id\" name=\"%s\"/>",
                "string", "<string name=\"%s\"></string>", "integer", "<integer name=\"%s\">0</integer>",
                "bool", "<bool name=\"%s\">false</bool>", "drawable", "<drawable name=\"%s\">#00000000</drawable>");
        // A null parent loads android.R only from the android-all jar, not from the build's own
        // class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : new TreeSet<>(bodies.keySet())) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                Map<Integer, Long> typeIds = new HashMap<>();
                // Counts the upper 16 bits of each id, meaning package and type; the most common
                // value is this type's id, for example 0x0101 for attr.
                for (Field f : c.getFields()) if (f.getType() == int.class) typeIds.merge(f.getInt(null) >>> 16, 1L, Long::sum);
                // Throws if the class has no int fields.
                int typeId = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : c.getFields()) {
                    // Fields with another type id are skipped, and so are resources that
                    // framework-res already has.
                    if (f.getType() != int.class || f.getInt(null) >>> 16 != typeId || have.contains(type + "/" + f.getName())) continue;
                    res.append(String.format(bodies.get(type), f.getName())).append('\n');
                    // public.xml pins each added resource to android-all's id so that compiled
                    // references match at run time.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, f.getName(), f.getInt(null)));
                }
            }
        }
        Files.writeString(values.resolve("values.xml"), res.append("</resources>\n"));
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        // Package "android" makes the added resources resolve as android: names.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("supplement.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // A library's R class with the app's final ids, for the entries its R.txt names.
    static Path libraryR(String pkg, Path rtxt, Map<String, String> ids, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            // Skips blank or short lines; entries that the app's final R.txt lacks are skipped
            // below.
            if (p.length < 3) continue;
            String v = ids.get(p[1] + " " + p[2]);
            if (v == null) continue;
            String[] tv = v.split(" ", 2);
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                 .append("    public static final ").append(tv[0]).append(' ').append(p[2]).append(" = ")
                 .append(tv[0].equals("int[]") ? "new int[]" + tv[1] : tv[1]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        // Written under gen, so the Files.walk above already ran; main adds the returned file
        // itself.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.append("}\n"));
        return out;
    }

    static String capture(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor so that a full pipe cannot stall the process; stderr
        // is merged in.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A non-zero exit throws with the command and its output.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + "\n" + out);
        return out;
    }

    static void run(List<String> cmd) throws Exception {
        String out = capture(cmd);
        if (!out.isBlank()) System.out.println(out);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
