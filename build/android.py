#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Merges the classes of every AAR that maven-dependency-plugin copied to target/aars/{main,test}
   into target/classes (main) or target/test-classes (test).
2. Links the app's res/ with every AAR's res/ through Debian's aapt into target/resources.ap_,
   writes the app's R class and one R class for each library package that reads its own R.
3. Writes com/android/tools/test_config.properties, through which Robolectric finds the resources.
4. Lays out target/sources: links to the source files that are built (src/main/java and stubs),
   less the files that the pom lists as not yet built.

Usage: android.py <basedir> <not-built list, whitespace separated>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "co.wellelix.android"
SOURCE_ROOTS = ["src/main/java", "stubs/src/main/java"]
# Bundled SDK packages whose sources read their own R: each gets an R class of the app's own symbols.
BUNDLED_R_PACKAGES = ["jp.co.valvilio.reward.rewardsdk"]


def sh(*cmd, **kw):
    subprocess.run(cmd, check=True, **kw)


def stamp_ok(stamp, src):
    return os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src)


def merge_classes(aars, classes, work):
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        # The stamp lives in the output folder, so removing that folder merges the AARs again.
        stamp = os.path.join(classes, ".merged", name)
        if stamp_ok(stamp, aar):
            continue
        tmp = os.path.join(work, "unpacked", name)
        shutil.rmtree(tmp, ignore_errors=True)
        os.makedirs(tmp)
        sh("unzip", "-q", "-o", aar, "-d", tmp)
        jars = glob.glob(os.path.join(tmp, "classes.jar")) + glob.glob(os.path.join(tmp, "libs", "*.jar"))
        for jar in jars:
            # META-INF keeps the .kotlin_module files that Kotlin needs to find top-level functions.
            subprocess.run(["unzip", "-q", "-o", jar, "-x", "META-INF/MANIFEST.MF", "-d", classes],
                           check=False, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, "w").close()


def unpack_res(aar, work):
    """Copies an AAR's res folder, rewritten for aapt v1; returns (res dir or None, package or None)."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, "res", name)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
        rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
        m = re.search(r'package="([^"]+)"', manifest)
        package = m.group(1) if m and rtxt.strip() else None
        if package:
            os.makedirs(os.path.join(work, "rtxt"), exist_ok=True)
            with open(os.path.join(work, "rtxt", name + ".txt"), "w") as f:
                f.write(package + "\n" + rtxt)
        res_entries = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res_entries:
            return None, package
        stamp = os.path.join(work, "stamps", name + ".res")
        if stamp_ok(stamp, aar):
            return out, package
        shutil.rmtree(out, ignore_errors=True)
        for n in res_entries:
            folder = n.split("/")[1]
            v = re.search(r"-v(\d+)", folder)
            if v and int(v.group(1)) >= 30:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                if folder.split("-")[0] in ("layout", "xml", "menu"):
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            target = os.path.join(out, n[4:])
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(data)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").close()
    return out, package


def lstar_apk(basedir, work):
    """A tiny framework package that declares android:lStar, which aapt's API 29 framework lacks."""
    apk = os.path.join(work, "lstar.apk")
    if not os.path.exists(apk):
        src = os.path.join(basedir, "build", "lstar")
        sh("aapt", "package", "-f", "-x", "-M", os.path.join(src, "AndroidManifest.xml"),
           "-S", os.path.join(src, "res"), "-I", FRAMEWORK, "-F", apk, stderr=subprocess.DEVNULL)
    return apk


def parse_rtxt(text):
    entries = []
    for line in text.splitlines():
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            entries.append(m.groups())
    return entries


def write_library_r(work, gen, merged):
    values = {(t, n): v for _, t, n, v in merged}
    packages = {}
    for path in sorted(glob.glob(os.path.join(work, "rtxt", "*.txt"))):
        package, _, text = open(path).read().partition("\n")
        if package == APP_PACKAGE:
            continue
        packages.setdefault(package, {})
        for kind, t, n, v in parse_rtxt(text):
            packages[package][(t, n)] = (kind, values.get((t, n), v if kind == "int[]" else "0"))
    library_symbols = set(k for symbols in packages.values() for k in symbols)
    for package in BUNDLED_R_PACKAGES:
        packages[package] = {(t, n): (kind, v) for kind, t, n, v in merged if (t, n) not in library_symbols}
    for package, symbols in packages.items():
        by_type = {}
        for (t, n), (kind, v) in sorted(symbols.items()):
            by_type.setdefault(t, []).append((kind, n, v))
        lines = ["package %s;" % package, "", "public final class R {"]
        for t, items in sorted(by_type.items()):
            lines.append("  public static final class %s {" % t)
            for kind, n, v in items:
                if kind == "int[]":
                    lines.append("    public static int[] %s = %s;" % (n, v))
                else:
                    lines.append("    public static int %s = %s;" % (n, v))
            lines.append("  }")
        lines.append("}")
        target = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, "w") as f:
            f.write("\n".join(lines) + "\n")


def link_resources(basedir, target):
    work = os.path.join(target, "android")
    aars = sorted(glob.glob(os.path.join(target, "aars", "main", "*.aar")))
    merge_classes(aars, os.path.join(target, "classes"), work)
    merge_classes(sorted(glob.glob(os.path.join(target, "aars", "test", "*.aar"))),
                  os.path.join(target, "test-classes"), work)
    res_dirs = []
    for aar in aars:
        res, _ = unpack_res(aar, work)
        if res:
            res_dirs.append(res)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(work, "symbols")
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(basedir, "src", "main", "AndroidManifest.xml")]
    app_res = os.path.join(basedir, "src", "main", "res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(basedir, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-I", lstar_apk(basedir, work), "-J", gen,
            "--output-text-symbols", symbols, "-F", apk]
    result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    noise = re.compile(r"entry index.*is beyond type entryCount|entry count inconsistent|^\s*$|^(Warning|warning): .*")
    for line in result.stdout.splitlines():
        if not noise.search(line):
            print(line)
    if result.returncode != 0:
        sys.exit("aapt failed")
    merged = parse_rtxt(open(os.path.join(symbols, "R.txt")).read())
    write_library_r(work, gen, merged)
    return apk


def test_config(basedir, target, apk):
    folder = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    assets = os.path.join(basedir, "src", "main", "assets")
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(basedir, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def source_tree(basedir, target, not_built):
    out = os.path.join(target, "sources")
    shutil.rmtree(out, ignore_errors=True)
    skipped = set(not_built)
    for root in SOURCE_ROOTS:
        top = os.path.join(basedir, root)
        for folder, _, files in os.walk(top):
            for name in files:
                if not name.endswith((".kt", ".java")):
                    continue
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, basedir)
                if rel in skipped:
                    continue
                link = os.path.join(out, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(path, link)
    missing = [p for p in skipped if not os.path.exists(os.path.join(basedir, p))]
    if missing:
        sys.exit("not-built list names files that do not exist: %s" % " ".join(missing))


def main():
    basedir = os.path.abspath(sys.argv[1])
    not_built = sys.argv[2].split() if len(sys.argv) > 2 else []
    target = os.path.join(basedir, "target")
    apk = link_resources(basedir, target)
    test_config(basedir, target, apk)
    source_tree(basedir, target, not_built)


if __name__ == "__main__":
    main()
