#!/usr/bin/env python3
"""Packages the app's resources with the libraries' ones by Debian's aapt and writes the R classes.

- target/resources.ap_: the packaged resources and assets (Robolectric reads them through
  test_config.properties); target/merged-assets: the app's assets with the libraries' ones.
- target/generated-sources/r: R of the app package (from aapt) and R of each library package whose
  R.txt is not empty, holding that library's own names with the ids of the packaged table.
  androidx.cardview is left out: the sources hold its R, whose values res/values/public.xml pins.
- target/test-classes/com/android/tools/test_config.properties: where Robolectric finds them.

Usage: aapt-package.py <app module dir> <libs module dir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys

app, libs, framework = sys.argv[1:4]
top = os.path.dirname(os.path.abspath(app))
target = os.path.join(app, 'target')
gen = os.path.join(target, 'generated-sources', 'r')
symbols_dir = os.path.join(target, 'r-symbols')
aar_res = os.path.join(libs, 'target', 'aar-res')
KEPT = {'androidx.cardview'}

shutil.rmtree(gen, ignore_errors=True)
shutil.rmtree(symbols_dir, ignore_errors=True)
os.makedirs(gen)
os.makedirs(symbols_dir)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(top, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(top, 'src', 'main', 'res')]
for res in open(os.path.join(aar_res, 'res-dirs.txt')).read().split():
    command += ['-S', res]
# The app's assets and the libraries' ones, merged into one folder.
assets = os.path.join(target, 'merged-assets')
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
for folder in (os.path.join(aar_res, 'assets'), os.path.join(top, 'src', 'main', 'assets')):
    if os.path.isdir(folder):
        shutil.copytree(folder, assets, dirs_exist_ok=True)
command += ['-A', assets, '-I', framework, '-J', gen, '--output-text-symbols', symbols_dir,
            '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(command, check=True)

# The packaged table: (type, name) -> value, for int and int[] entries alike.
table = {}
for line in open(os.path.join(symbols_dir, 'R.txt')):
    kind, rtype, name, value = line.strip().split(' ', 3)
    table[(rtype, name)] = (kind, value)

for line in open(os.path.join(aar_res, 'packages.txt')):
    package, rtxt = line.split()
    if package in KEPT:
        continue
    types = {}
    for entry in open(rtxt):
        kind, rtype, name, _ = entry.strip().split(' ', 3)
        # A name the table lacks is one the normalising pass dropped (API 30+): android:X in a
        # styleable reads its app twin X where there is one; anything else is the empty id.
        twin = (rtype, name.replace('_android_', '_', 1))
        value = table.get((rtype, name), table.get(twin, (kind, '{ }' if kind == 'int[]' else '0')))[1]
        types.setdefault(rtype, []).append((kind, name, value))
    body = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        body.append('  public static final class %s {' % rtype)
        for kind, name, value in types[rtype]:
            if kind == 'int[]':
                value = '{ ' + value.strip('{} ') + ' }'
            body.append('    public static final %s %s = %s;' % (kind, name, value))
        body.append('  }')
    body.append('}')
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write('\n'.join(body) + '\n')

tools = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(tools, exist_ok=True)
open(os.path.join(tools, 'test_config.properties'), 'w').write(
    'android_merged_manifest=%s\n' % os.path.join(top, 'src', 'main', 'AndroidManifest.xml')
    + 'android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_')
    + 'android_merged_assets=%s\n' % assets
    + 'android_custom_package=com.fenbetra.graidup\n')
