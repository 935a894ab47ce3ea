#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Lays out what an Android build needs without
# the Android Gradle plugin:
#  1. the AARs' classes (target/aar-classes, target/aar-test-classes) and resources;
#  2. R.java and target/resources.ap_ from src/main/res, src/main/assets and the AARs' res,
#     made by Debian's aapt against Debian's framework-res.apk;
#  3. the keys Robolectric reads (target/robolectric-config).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.back.light.file.explorer.manager


# 1. AARs
extract() { # $1 folder of .aar files, $2 classes folder
  rm -rf "$2"; mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
if [ ! -e $T/aar-classes/.stamp ] || [ pom.xml -nt $T/aar-classes/.stamp ]; then
  rm -rf $T/aar
  extract $T/aars $T/aar-classes
  extract $T/test-aars $T/aar-test-classes
  # aapt v1 cannot read some constructs of newer resources: write them in the older form.
  for res in $T/aar/*/res; do
    [ -d "$res" ] || continue
    rm -rf "$res"/*-v3[0-9] "$res"/*-v3[0-9]-*
    find "$res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e '/android:lStar/d' {} +
    find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  done
  touch $T/aar-classes/.stamp
fi

# 2. resources and R
res_args=()
packages=()
for dir in $T/aar/*/; do
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
R=$T/generated-sources/r
rm -rf "$R"; mkdir -p "$R"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J "$R" -F $T/resources.ap_
app_r=$R/${APP_PACKAGE//.//}/R.java
# Inner classes open, so that each library's R can extend them.
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$app_r"
for pkg in "${packages[@]}" androidx.preference.ktx androidx.navigation.ui com.applovin.sdk; do
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
  out=$R/${pkg//.//}/R.java
  [ -e "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for cls in $(grep -oE 'public static class [a-z_]+' "$app_r" | awk '{print $4}'); do
      echo "  public static final class $cls extends $APP_PACKAGE.R.$cls {}"
    done
    echo "}"
  } > "$out"
done

# 3. Robolectric's keys
mkdir -p $T/robolectric-config/com/android/tools
cat > $T/robolectric-config/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
