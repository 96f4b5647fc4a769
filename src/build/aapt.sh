#!/bin/bash
# Builds the R classes and the resource apk with Debian's aapt v1 (DESIGN 1).
# Run by maven-antrun-plugin in generate-sources, after copy-dependencies filled target/aar-files.
# Writes: target/generated-sources/r (R classes), target/resources.ap_, target/aar-classpath.{txt,csv}
# (the AAR jars for javac and surefire) and com/android/tools/test_config.properties in target/test-classes.
set -euo pipefail
cd "${1:-.}"
BASE=$(pwd)
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/aapt-pass1" "$T/aapt-pins" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aapt-pass1" "$T/aapt-pins/res/values" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# aapt without its many "ResourceType W" warnings (the stand-in's lStar lies past framework-res's attrs).
aapt() { command aapt "$@" > "$T/aapt.err" 2>&1 || { cat "$T/aapt.err" >&2; return 1; }; grep -v 'ResourceType W' "$T/aapt.err" >&2 || true; }

# Framework stand-in "android" package with android:lStar.
aapt package -f -x -M src/build/lstar/AndroidManifest.xml -S src/build/lstar/res -F "$T/lstar.apk"

# Unzip the AARs; collect their jars, res folders and packages.
jars=(); libres=(); pkgs=()
for f in "$T"/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  [ -d "$d/res" ] && libres+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.recyclerview keeps the first commit's R class (src/main/java/androidx/recyclerview/R.java).
  [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ] && pkgs+=("$pkg")
done
(IFS=:; echo "${jars[*]}") > "$T/aar-classpath.txt"
(IFS=,; echo "${jars[*]}") > "$T/aar-classpath.csv"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# Patch the AAR resources for aapt v1.
python3 - "$T/aar" <<'PY'
import glob, os, re, sys
for d in glob.glob(sys.argv[1] + "/*/"):
    for f in glob.glob(d + "res/values*/*.xml"):
        s = open(f, encoding="utf-8").read()
        t = re.sub(r"<id(\s+name=)", r'<item type="id"\1', s)
        t = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", t)
        t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", t)
        if t != s:
            open(f, "w", encoding="utf-8").write(t)
    if os.path.isdir(d + "res") and os.path.isfile(d + "R.txt"):
        ids = sorted({l.split()[2] for l in open(d + "R.txt") if l.startswith("int id ")})
        os.makedirs(d + "res/values", exist_ok=True)
        with open(d + "res/values/aapt_r_ids.xml", "w") as o:
            o.write("<resources>\n%s</resources>\n" % "".join('<item type="id" name="%s"/>\n' % i for i in ids))
PY

common=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -I "$T/lstar.apk")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)

# Pass 1: what the resources define. Then pin those that src/build/R.java names to its ids.
aapt "${common[@]}" -S src/main/res "${libres[@]}" -J "$T/aapt-pass1"
python3 - src/build/R.java "$T/aapt-pass1" src/main/res "$T/aapt-pins/res/values/public.xml" <<'PY'
import glob, re, sys
def fields(path):
    out, cls = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m: cls = m.group(1)
        m = re.search(r"static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+)", line)
        if m and cls not in ("attr", "styleable"): out[(cls, m.group(1))] = m.group(2)
    return out
old = fields(sys.argv[1])
new = fields(glob.glob(sys.argv[2] + "/**/haberler/R.java", recursive=True)[0])
names = {}  # R field name -> resource name (styles may have dots)
for f in glob.glob(sys.argv[3] + "/values*/*.xml"):
    for n in re.findall(r'name="([^"]+)"', open(f, encoding="utf-8").read()):
        names[n.replace(".", "_")] = n
with open(sys.argv[4], "w") as o:
    o.write("<resources>\n")
    for (t, n), v in sorted(old.items()):
        if (t, n) in new:
            if t == "id":  # ids made by @+id are not known yet when the pins are read
                o.write('<item type="id" name="%s"/>\n' % n)
            o.write('<public type="%s" name="%s" id="%s"/>\n' % (t, names.get(n, n), v))
    o.write("</resources>\n")
PY

# Pass 2: the apk and the R classes (fields are final).
aapt "${common[@]}" -S src/main/res -S "$T/aapt-pins/res" "${libres[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# Javadoc makes javac three times slower.
python3 - "$T/generated-sources/r" <<'PY'
import glob, re, sys
for f in glob.glob(sys.argv[1] + "/**/R.java", recursive=True):
    s = open(f, encoding="utf-8").read()
    open(f, "w", encoding="utf-8").write(re.sub(r"[ \t]*/\*\*.*?\*/\n?", "", s, flags=re.S))
PY

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=tr.com.alralix.haberler
PROPS
