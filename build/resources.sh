#!/usr/bin/env bash
# Unpacks the AARs Maven copied (classes onto the class path, resources beside them), makes them readable to
# Debian's aapt (AAPT1), and compiles the app's resources with theirs into R classes and target/resources.ap_.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aar" "$target/generated-sources/r"
res_args=() packages=app.task.category
unpack() { # aar, classes dir
  local name dir
  name=$(basename "$1" .aar) dir=$target/aar/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'; done
    if [ -d "$dir/res" ]; then
      rm -rf "$dir"/res/*-v3[1-9] "$dir"/res/*-v3[1-9]-*
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
        s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g;
        s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g;'
      find "$dir/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    fi
  fi
  if [ "$2" = "$target/classes" ] && [ -d "$dir/res" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    res_args+=(-S "$dir/res")
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
}
for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$target/aars/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$root/src/main/res" "${res_args[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
printf 'android_resource_apk=%s\nandroid_custom_package=tb.task.beats\n' "$target/resources.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
