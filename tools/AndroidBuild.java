/*
 * Prepares an Android app's resources, generated R classes and sources for the later compile and
 * test steps. main runs the steps in a fixed order: AARs are unpacked, and their res/ patched,
 * before aapt reads them, and aapt must run before any writeR call because it fills the static
 * mergedLines that writeR reads. Output goes through helpers that leave an unchanged file alone
 * and report whether they wrote anything, and main ORs those reports so that only a real change
 * deletes target/maven-status. Marker files keep a later run from unpacking an AAR again or
 * re-extracting its jars.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin at generate-sources:
 * unpacks the resolved AARs, puts their classes on the class path (target/classes, or target/test-classes for
 * test-only ones), patches their res/ for Debian's aapt, runs aapt over src/main/res and every AAR's res/, writes
 * R for the app's packages and for every AAR package, writes Robolectric's test_config.properties and copies
 * src/main/java less the pom's build.excludes into the source root that kotlinc and javac compile.
 *
 * Usage: java tools/AndroidBuild.java BASEDIR RUNTIME_AAR_LIST TEST_AAR_LIST EXCLUDES
 */
public class AndroidBuild {
    static final String APP_PACKAGE = "com.valvatix.android";
    /** Packages of the app's own code that read an R of their own. */
    static final String[] APP_R_PACKAGES = {APP_PACKAGE, "com.android.demoeditor", "com.bramerel.sharekit",
            "com.raldatra.loadingviewlib", "com.veldevia.multitouch", "editor", "app", "app.res", "app.rating"};
    /**
     * aapt is given this file with -I, so it must exist on the machine that runs the build.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Set once at the start of main; every other static method reads them and assumes main has set
     * them.
     */
    static Path base, target;

    /**
     * args[0] is the project directory, args[1] and args[2] name files that list AAR paths, and
     * the optional args[3] holds whitespace-separated paths relative to src/main/java that are not
     * copied.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> runtime = aarList(args[1]);
        List<Path> test = aarList(args[2]);
        // An AAR on both lists counts as runtime only, so it lands in target/classes and its res/
        // reaches aapt.
        test.removeAll(runtime);
        // Example: " a/B.java  c/D.java" gives {a/B.java, c/D.java}; the empty token from the
        // leading space is filtered out, and a missing fourth argument gives an empty set.
        Set<String> excludes = Arrays.stream(args.length > 3 ? args[3].split("\\s+") : new String[0])
                .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toSet());

        boolean changed = false;
        List<Aar> aars = new ArrayList<>();
        for (Path p : runtime) aars.add(unpack(p, target.resolve("classes")));
        // Test-only AARs are unpacked for their classes alone; their Aar is dropped, so their res/
        // never reaches aapt or writeR.
        for (Path p : test) unpack(p, target.resolve("test-classes"));

        Path res = target.resolve("android/res");
        Map<String, Integer> merged = aapt(aars, res);
        Path rDir = target.resolve("generated-sources/r");
        Set<String> written = new HashSet<>();
        // Each app package gets every merged symbol (a null name list) and is recorded in written,
        // so an AAR that declares the same package is skipped below.
        for (String pkg : APP_R_PACKAGES) {
            changed |= writeR(rDir, pkg, null, merged);
            written.add(pkg);
        }
        for (Aar a : aars) {
            // Skips an AAR with no manifest package, one whose package already has an R (the app's
            // or an earlier AAR's, so the first wins), or one with no R.txt of its own.
            if (a.pkg == null || !written.add(a.pkg) || !Files.exists(a.dir.resolve("R.txt"))) continue;
            // The AAR's own R.txt only chooses which names appear; every value comes from aapt's
            // merged R.txt, so the library's R matches the ids packaged in resources.ap_.
            changed |= writeR(rDir, a.pkg, Files.readAllLines(a.dir.resolve("R.txt")), merged);
        }

        // Robolectric reads this file from the test class path to find the packaged resources, the
        // manifest and the package of R.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        changed |= write(cfg, "android_resource_apk=" + res.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        changed |= copySources(base.resolve("src/main/java"), target.resolve("generated-sources/app"), excludes);
        // When nothing changed, maven-status is left as it was.
        if (changed) deleteTree(target.resolve("maven-status"));
    }

    /**
     * Reads one class-path-style string (entries joined by the platform path separator) and keeps
     * its .aar entries, e.g. "x.jar:y.aar" on Unix gives [y.aar]; a missing file gives an empty
     * list, and both results are modifiable, as main's removeAll needs.
     */
    static List<Path> aarList(String file) throws IOException {
        Path f = Paths.get(file);
        if (!Files.exists(f)) return new ArrayList<>();
        return Arrays.stream(Files.readString(f).trim().split(File.pathSeparator))
                .filter(s -> s.endsWith(".aar")).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    // ---------------------------------------------------------------- AARs

    static class Aar {
        /**
         * Directory under target/aars that holds the unpacked AAR.
         */
        Path dir;
        /**
         * Package attribute of the AAR's manifest, or null when there is no manifest or no package
         * attribute in it.
         */
        String pkg;
    }

    /** Unpacks an AAR once into target/aars and its jars into classesDir. */
    static Aar unpack(Path aar, Path classesDir) throws IOException {
        // The file name less .aar keys both the unpack directory and the class-path marker, e.g.
        // lib-1.0.aar unpacks into target/aars/lib-1.0.
        String name = aar.getFileName().toString().replace(".aar", "");
        Aar a = new Aar();
        a.dir = target.resolve("aars").resolve(name);
        // The marker is written only after unzip and patchRes finish, so an interrupted run leaves
        // no marker and the next run deletes the partial directory and starts over.
        Path done = a.dir.resolve(".unpacked");
        if (!Files.exists(done)) {
            deleteTree(a.dir);
            unzip(aar, a.dir, e -> true);
            if (Files.isDirectory(a.dir.resolve("res"))) patchRes(a.dir.resolve("res"));
            Files.writeString(done, "");
        }
        // A separate marker inside the classes directory means that after target/classes is
        // cleaned the jars are extracted again, even though target/aars is still unpacked.
        Path marker = classesDir.resolve("META-INF/aars").resolve(name);
        if (!Files.exists(marker)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
            if (Files.isDirectory(a.dir.resolve("libs")))
                try (Stream<Path> s = Files.list(a.dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            // Every jar is merged straight into the classes directory; a later jar overwrites
            // entries of the same name, and entries whose names begin with META-INF/MANIFEST are
            // skipped.
            for (Path j : jars) unzip(j, classesDir, e -> !e.startsWith("META-INF/MANIFEST"));
            Files.createDirectories(marker.getParent());
            Files.writeString(marker, "");
        }
        Path manifest = a.dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            // Read on every call, even when both markers skip the unpacking, so the returned Aar
            // always carries its package; the first package="..." text in the manifest wins.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) a.pkg = m.group(1);
        }
        return a;
    }

    interface EntryFilter { boolean take(String name); }

    /**
     * Copies every file entry the filter accepts to the same relative path under to, replacing any
     * file there; directory entries are skipped because parents are created as needed.
     */
    static void unzip(Path zip, Path to, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target directory, such as ../x, are
                // skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- res patches for aapt 1

    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");

    /** Makes a library's resources digestible for Debian's aapt (see shared/BUILD-NOTES.md). */
    static void patchRes(Path res) throws IOException {
        // Two passes: the first deletes resource directories qualified for API levels above 29 and
        // collects every <macro> defined in values* files, and the second rewrites every XML file
        // left under res.
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path d : dirs) {
            Matcher v = VERSIONED.matcher(d.getFileName().toString());
            // Example: values-v31 matches with 31 and is deleted, while values-night-v29 (29) and
            // drawable-hdpi (no -vN) stay.
            if (v.matches() && Integer.parseInt(v.group(1)) > 29) { deleteTree(d); continue; }
            if (!d.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.collect(Collectors.toList())) {
                    // Macros from all values* directories go into one map, keyed by name; a later
                    // definition of the same name replaces an earlier one, and its text is
                    // trimmed.
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = Files.readString(f), o = t;
                // Each @macro/NAME is replaced by that macro's text in every XML file, values or
                // not, before the <macro> definitions themselves are removed below.
                for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey(), e.getValue());
                // Which rewrites apply depends only on whether the file's own directory name
                // starts with values.
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                    // Both <id name="x"/> and <id name="x">...</id> become <item type="id"
                    // name="x"/>, dropping any body.
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // format is removed from a redeclared android: attribute, whether it comes
                    // after the name or before it.
                    t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                    // Example: <dimen name="w">50%</dimen> becomes <item type="dimen"
                    // format="fraction" name="w">50%</item>.
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                            "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    // A reference to android:lStar is renamed to android_lStar, which is declared
                    // as a float attribute right after the opening <resources> tag of the same
                    // file.
                    if (t.contains("\"android:lStar\"")) {
                        t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
                        t = t.replace("<resources>", "<resources>\n    <attr name=\"android_lStar\" format=\"float\"/>");
                    }
                } else {
                    // Outside values, every @id/ reference becomes @+id/, which creates the id
                    // where it is used if nothing declared it.
                    t = t.replaceAll("@id/", "@+id/");
                    t = t.replaceAll("\\s(android|app):lStar=\"[^\"]*\"", "");
                }
                // A file is rewritten only when one of the replacements changed its text.
                if (!t.equals(o)) Files.writeString(f, t);
            }
        }
    }

    // ---------------------------------------------------------------- aapt and R

    static Map<String, Integer> aapt(List<Aar> aars, Path out) throws Exception {
        Files.createDirectories(out);
        Path gen = out.resolve("gen");
        // -m with -J writes R sources into gen, -F writes the packaged resources and
        // --output-text-symbols writes the R.txt read below; the app's res/ is passed first, then
        // each runtime AAR's res/ in list order, and --auto-add-overlay lets the later directories
        // add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets")))
            cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Aar a : aars)
            if (Files.isDirectory(a.dir.resolve("res"))) cmd.addAll(List.of("-S", a.dir.resolve("res").toString()));
        Files.createDirectories(gen);
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on
        // a full pipe; the log is printed only when aapt fails.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(log);
            throw new IllegalStateException("aapt failed");
        }
        // Keys are "type/name": e.g. the line "int string app_name 0x7f0a0001" gives
        // string/app_name mapped to 0x7f0a0001 through Integer.decode; int[] lines are left out of
        // this map.
        Map<String, Integer> merged = new LinkedHashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f[0].equals("int")) merged.put(f[1] + "/" + f[2], Integer.decode(f[3]));
        }
        // Kept in a static field because writeR needs every line, int[] ones included.
        mergedLines = Files.readAllLines(out.resolve("R.txt"));
        return merged;
    }

    /**
     * Every line of aapt's merged R.txt; null until aapt has run.
     */
    static List<String> mergedLines;

    /** Writes pkg.R from the given R.txt lines (null: every merged symbol), with the merged values. */
    static boolean writeR(Path dir, String pkg, List<String> names, Map<String, Integer> merged) throws IOException {
        Map<String, Integer> ints = merged;
        Map<String, String> arrays = new HashMap<>();
        for (String line : mergedLines) {
            String[] f = line.split(" ", 4);
            if (f[0].equals("int[]")) arrays.put(f[2], f[3]);
        }
        Set<String> wanted = null;
        // With a name list, only symbols whose "type/name" appears in it are kept; lines with
        // fewer than four fields are ignored.
        if (names != null) {
            wanted = new HashSet<>();
            for (String line : names) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) wanted.add(f[1] + "/" + f[2]);
            }
        }
        TreeMap<String, StringBuilder> types = new TreeMap<>();
        for (String line : mergedLines) {
            String[] f = line.split(" ", 4);
            // Every value comes from the merged lines; the TreeMap sorts the nested classes by
            // type name, and within a type the merged R.txt order holds, so the same input gives
            // the same text and write can skip it.
            if (f.length < 4 || (wanted != null && !wanted.contains(f[1] + "/" + f[2]))) continue;
            StringBuilder b = types.computeIfAbsent(f[1], k -> new StringBuilder());
            // An int[] line already carries its { ... } initializer in f[3], so it is copied as
            // is.
            if (f[0].equals("int[]"))
                b.append("        public static final int[] ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            else b.append("        public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Generated by tools/AndroidBuild.java from aapt's R.txt. */\n");
        src.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            src.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        src.append("}\n");
        // Returns whether R.java was written, as reported by write.
        return write(dir.resolve(pkg.replace('.', '/')).resolve("R.java"), src.toString());
    }

    // ---------------------------------------------------------------- sources

    static boolean copySources(Path from, Path to, Set<String> excludes) throws IOException {
        // Mirrors from into to: new or changed files are copied, then any file in to that was not
        // kept this run, excluded ones included, is deleted.
        boolean changed = false;
        Set<Path> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(f).toString().replace(File.separatorChar, '/');
                if (excludes.contains(rel)) continue;
                Path out = to.resolve(rel);
                keep.add(out);
                byte[] data = Files.readAllBytes(f);
                // Bytes are compared first, so an unchanged file is not rewritten and keeps its
                // timestamp.
                if (!Files.exists(out) || !Arrays.equals(data, Files.readAllBytes(out))) {
                    Files.createDirectories(out.getParent());
                    Files.write(out, data);
                    changed = true;
                }
            }
        }
        // Only files are deleted; directories emptied this way stay.
        if (Files.isDirectory(to))
            try (Stream<Path> s = Files.walk(to)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!keep.contains(f)) { Files.delete(f); changed = true; }
            }
        return changed;
    }

    /**
     * Writes text only when the file is missing or holds different text, and returns whether it
     * wrote, which main adds to changed.
     */
    static boolean write(Path f, String text) throws IOException {
        if (Files.exists(f) && Files.readString(f).equals(text)) return false;
        Files.createDirectories(f.getParent());
        Files.writeString(f, text);
        return true;
    }

    /**
     * Sorting paths in reverse order puts each child before its parent, so every directory is
     * already empty when it is deleted; a missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
