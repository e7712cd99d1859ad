#!/usr/bin/env bash
# Packs the app's and its AARs' resources with aapt, writes R.java for every package,
# and puts the AARs' classes where the compilers and Robolectric find them.
set -euo pipefail
t=target
mkdir -p $t/generated-sources/r $t/classes/com/android/tools
res=(-S src/main/res)
pkgs=()
# the support-library names that an AAR built before AndroidX still uses (SmartRefreshLayout), as jetifier renames them
cat > $t/tools/jetifier.rules <<R
rule android.support.annotation.** androidx.annotation.@1
rule android.support.v4.view.ViewPager androidx.viewpager.widget.ViewPager
rule android.support.v4.view.** androidx.core.view.@1
rule android.support.v4.content.** androidx.core.content.@1
rule android.support.v4.widget.** androidx.core.widget.@1
rule android.support.v7.widget.** androidx.recyclerview.widget.@1
rule android.support.design.widget.CoordinatorLayout androidx.coordinatorlayout.widget.CoordinatorLayout
rule android.support.design.widget.** com.google.android.material.appbar.@1
R
for f in $t/aar/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  mkdir -p "$d" && (cd "$d" && unzip -qo "../$(basename "$f")")
  if unzip -p "$d/classes.jar" | grep -ac 'android/support/' >/dev/null; then
    java -jar $t/tools/jarjar.jar process $t/tools/jetifier.rules "$d/classes.jar" "$d/classes-x.jar" && mv "$d/classes-x.jar" "$d/classes.jar"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd $t/classes && unzip -qo "../../$j" || true)
  done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that Debian's aapt does not read
    find "$d/res" -name 'values*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.bigkoo.pickerview)  # the PickerView stand-in (stubs/pickerview) reads the ids of the app's picker layouts
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
cat > $t/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zenlarex.higgses
P
