#!/usr/bin/env bash
# Android glue for a plain-Maven Robolectric build. Called by exec-maven-plugin in generate-sources:
#   bash tools/android-res.sh <project.basedir> <project.build.directory>
# Precondition: maven-dependency-plugin:copy-dependencies (includeTypes=aar) copied every AAR
# (all scopes) to <build>/aar-files/.
# 0. each AAR is unzipped to <build>/aars/<artifactId>-<version>/
# 1. AAR classes.jar (+ libs/*.jar) are unzipped into <build>/classes (on every compile/test classpath).
# 2. App res + every AAR res dir are compiled in ONE aapt (v1, Debian) call -> R.java for the app, R.java
#    for every AAR package (from its R.txt, ids from the same table), and the binary resource apk.
# 3. com/android/tools/test_config.properties is written to <build>/test-classes for Robolectric.
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
AARS="$OUT/aars"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_pkg() { awk -F'package="' 'NF > 1 { split($2, a, "\""); print a[1]; exit }' "$1"; }
APP_PKG=$(manifest_pkg "$MANIFEST")

# ---- 0. unzip AARs -------------------------------------------------------------------------------
rm -rf "$AARS"; mkdir -p "$AARS"
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$AARS/$n"; unzip -qo "$f" -d "$AARS/$n"
done

# ---- 0b. make AAPT2-era library resources digestible for aapt v1 --------------------------------
# <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/<id(\s)/<item type="id"$1/g; s#</id>#</item>#g'

# inside declare-styleable: a format= on an android: attr is a redefinition for aapt v1 (constraintlayout
# 2.x: <attr format="dimension" name="android:translationX"/>) -> drop the format; duplicate <attr> -> drop
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
    my ($o, $b, $c) = ($1, $2, $3); my %seen;
    $b =~ s{<attr\s+format="[^"]*"\s+name="(android:\w+)"}{<attr name="$1"}g;
    $b =~ s{<attr\s+name="(android:\w+)"\s+format="[^"]*"}{<attr name="$1"}g;
    $b =~ s{\s*<attr\s[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)}{ $seen{$1}++ ? "" : $& }gse;
    $o . $b . $c }gse;'
# forward references to ids (material 1.4 layouts): aapt v1 needs @+id where aapt2 accepts @id
find "$AARS" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'

# android: attributes newer than Debian's framework-res (API 29) are unknown to aapt (in practice:
# android:lStar, API 31, in androidx.core's declare-styleable ColorStateListItem) -> drop them from
# declare-styleables / style items / XML attributes; dropped styleable entries are recorded and later
# aliased in R.java (S_android_X = S_X) so library code that reads R.styleable.S_android_X still links.
KNOWN="$OUT/framework-attrs.txt"; DROPPED="$OUT/dropped-android-attrs.txt"; : > "$DROPPED"
[ -s "$KNOWN" ] || aapt dump resources "$FRAMEWORK_RES" \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$KNOWN"
find "$AARS" -path '*/res/*' -name '*.xml' -print0 | KNOWN="$KNOWN" DROPPED="$DROPPED" xargs -0 -r perl -0pi -e '
  BEGIN { local $/ = "\n"; open(my $k, "<", $ENV{KNOWN}) or die; %ok = map { chomp; ($_ => 1) } <$k>;
          open($log, ">>", $ENV{DROPPED}) or die; }
  s{(<declare-styleable\s+name="([\w.]+)"[^>]*>)(.*?)(</declare-styleable>)}{
    my ($o, $s, $b, $c) = ($1, $2, $3, $4);
    $b =~ s{\s*<attr\s[^>]*?name="android:(\w+)"[^>]*?/>}{ $ok{$1} ? $& : do { print $log "$s $1\n"; "" } }ge;
    $o . $b . $c }gse;
  s{\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>}{ $ok{$1} ? $& : "" }ge;
  s{\s+android:(\w+)="[^"]*"}{ $ok{$1} ? $& : "" }ge;
'

# ---- 1. classes ------------------------------------------------------------------------------
mkdir -p "$OUT/classes"
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"
  done
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF"

# ---- 2. resources ----------------------------------------------------------------------------
# One aapt call over app res + every AAR res (app first = highest priority, --auto-add-overlay).
# aapt writes the full R.java for the app package only; each AAR package gets an AGP-style R.java with just
# the symbols listed in its R.txt, valued from the merged table (a full R per package is ~0.5 MB of source
# each and made kapt/javac 3x slower). AARs without R.txt get a full R via --extra-packages.
RES_ARGS=(-S "$BASE/src/main/res")
FULL_R=()
declare -A RTXT=()
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d%/}/res"); fi
  pkg=$(manifest_pkg "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  if [ -f "$d/R.txt" ]; then RTXT[$pkg]+="${RTXT[$pkg]:+,}${d}R.txt"
  elif [[ " ${FULL_R[*]-} " != *" $pkg "* ]]; then FULL_R+=("$pkg"); fi
done
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
R_DIR="$OUT/generated-sources/r"
rm -rf "$R_DIR" "$OUT/r-txt"; mkdir -p "$R_DIR" "$OUT/r-txt"
EXTRA=$(IFS=:; echo "${FULL_R[*]-}")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$R_DIR" --output-text-symbols "$OUT/r-txt" \
  -F "$OUT/resources.ap_"

# aapt-written (full) R classes: add S_android_X = S_X aliases for dropped android attrs
if [ -s "$DROPPED" ]; then
  find "$R_DIR" -name R.java -print0 | DROPPED="$DROPPED" xargs -0 -r perl -pi -e '
    BEGIN { open(my $d, "<", $ENV{DROPPED}) or die;
            while (<$d>) { chomp; my ($s, $a) = split; $alias{"${s}_$a"} = "${s}_android_$a"; } }
    if (/^(\s*)public static final int (\w+) ?= ?(\d+);/ && $alias{$2}) {
      $_ .= "$1public static final int $alias{$2} = $3; // aliased: android:attr unknown to aapt\n"; }'
  sort -u "$DROPPED" | sed 's/^/android-res: dropped android attr (styleable attr): /' >&2
fi

# library R classes from their R.txt (+ S_android_X -> S_X aliases for dropped android attrs)
SPECS=(); for p in "${!RTXT[@]}"; do SPECS+=("$p=${RTXT[$p]}"); done
perl -MFile::Path=make_path -e '
  my ($appTxt, $dropped, $outDir, @specs) = @ARGV; my %v;
  open(my $f, "<", $appTxt) or die "$appTxt: $!";
  while (<$f>) { $v{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\w+) (\w+) (.*?)\s*$/; }
  open(my $d, "<", $dropped) or die;
  while (<$d>) { my ($s, $a) = split; $v{"styleable ${s}_android_$a"} //= $v{"styleable ${s}_$a"}; }
  for my $spec (@specs) {
    my ($pkg, $list) = split /=/, $spec, 2; my (%cls, %seen);
    for my $t (split /,/, $list) {
      open(my $g, "<", $t) or die "$t: $!";
      while (<$g>) {
        next unless /^int(?:\[\])? (\w+) (\w+) / and !$seen{"$1 $2"}++;
        my $e = $v{"$1 $2"} or next;            # not in the merged table: nothing to link against
        push @{$cls{$1}}, "        public static final $e->[0] $2 = $e->[1];\n";
      }
    }
    (my $dir = "$outDir/$pkg") =~ s{\.}{/}g; make_path($dir);
    open(my $o, ">", "$dir/R.java") or die;
    print $o "package $pkg;\n\npublic final class R {\n";
    for my $c (sort keys %cls) { print $o "    public static final class $c {\n", @{$cls{$c}}, "    }\n"; }
    print $o "}\n";
  }' "$OUT/r-txt/R.txt" "$DROPPED" "$R_DIR" "${SPECS[@]}"

# ---- 3. Robolectric build-system properties ---------------------------------------------------
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#RTXT[@]} library R classes from R.txt, ${#FULL_R[@]} full (no R.txt), apk=$OUT/resources.ap_"
