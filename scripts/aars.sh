#!/usr/bin/env bash
# Unzips each AAR's classes into target/classes and compiles the app's resources with the AARs' ones
# through Debian's aapt. The generated R carries the ids listed in the first commit's R$*.java files:
# a first aapt pass tells which resources res/ defines, a second one holds them to public declarations.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
O=${AAPT_OUT:-$T}   # where R, the resource apk and the probe go
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$O/generated-sources/r"

res_args=() pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes" -x 'META-INF/*'
    done
    # aapt does not know the <id name="x"/> shorthand
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

run_aapt() { # $1: extra -S dir first (or empty), $2: R output dir
  local first=()
  [ -n "$1" ] && first=(-S "$1")
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${first[@]}" -S src/main/res "${res_args[@]}" \
    --extra-packages "$extra" -I "$FW" -J "$2" -F "$O/resources.ap_"
}

# Pass 1: which resources are defined
probe="$O/r-probe"; rm -rf "$probe"; mkdir -p "$probe"
run_aapt "" "$probe"
defined="$probe/com/gartatra/lntelli/lsland/R.java"

# public declarations for the first commit's ids that res/ defines
pub="$O/public-res/values"; mkdir -p "$pub"
python3 - "$defined" src/main/java/com/gartatra/lntelli/lsland "$pub/public.xml" <<'PY'
import re, sys, os
defined, rdir, out = sys.argv[1:]
have = {}
cur = None
for line in open(defined):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cur = m.group(1); continue
    m = re.match(r'\s*public static final int (\w+)=', line)
    if m and cur: have.setdefault(cur, set()).add(m.group(1))
rows = []
for f in sorted(os.listdir(rdir)):
    m = re.match(r'R\$(\w+)\.java$', f)
    # aapt (v1) aborts ("First type is not attr!") unless attr is type 0x01, which R$anim holds: anim and attr get aapt's own ids
    if not m or m.group(1) in ('styleable', 'anim', 'attr'): continue
    t = m.group(1)
    for name, val in re.findall(r'public static int (\w+) = (\d+);', open(os.path.join(rdir, f)).read()):
        if name in have.get(t, ()):
            if t == 'id': rows.append('  <item type="id" name="%s"/>' % name)  # aapt checks public ids before layouts' @+id
            rows.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, name, int(val)))
open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(rows) + '\n</resources>\n')
PY

# Pass 2: the R the app compiles against
rm -rf "$O/generated-sources/r"; mkdir -p "$O/generated-sources/r"
run_aapt "$O/public-res" "$O/generated-sources/r"
