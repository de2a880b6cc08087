#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied into target/aars.

- classes.jar and libs/*.jar of each AAR are unzipped into target/classes, so the libraries reach
  the app module's class path through this module.
- res/ of each AAR is copied to target/aar-res/<aar>/res in a form Debian's aapt (v1, API 29) reads:
  the AARs are written for AAPT2 and API 31+.
- assets/ of each AAR are unzipped into target/aar-res/assets.
- target/aar-res/res-dirs.txt lists those res folders, and target/aar-res/packages.txt each library
  package whose R.txt is not empty (each needs an R class) with the path of that R.txt.

Usage: unpack-aars.py <aars dir> <classes dir> [<res dir> <framework-res.apk>]
Without the last two, only the classes are unpacked (the test AARs).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

aars, classes = sys.argv[1], sys.argv[2]
out, framework = (sys.argv[3], sys.argv[4]) if len(sys.argv) > 4 else (None, None)
ANDROID = '{http://schemas.android.com/apk/res/android}'

# The public names of framework-res, by type: a library resource that names anything else is dropped.
framework_names = {}
dump = '' if framework is None else subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/([\w.]+): flags=0x(\w+)', dump):
    if int(m.group(3), 16) & 0x40000000:
        framework_names.setdefault(m.group(1), set()).add(m.group(2))


def known(ref):
    """False for a reference to a framework resource that API 29 lacks: ?android:attr/x, @android:type/x."""
    m = re.match(r'^[?@]\+?android:(?:(\w+)/)?([\w.]+)$', ref.strip())
    if not m:
        return True
    kind = m.group(1) or 'attr'
    return m.group(2) in framework_names.get(kind, set())


def framework_attr(name):
    return not name.startswith('android:') or name[8:] in framework_names['attr']


def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def locale(folder):
    parts = folder.split('-')[1:]
    return any(re.match(r'^([a-z]{2,3}|b\+.*|r[A-Z]{2})$', p) for p in parts)


def macros_of(res):
    macros = {}
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            text = open(os.path.join(res, folder, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([\w.]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    return macros


def fix_values(path, macros):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'<macro name="[\w.]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<id name="([\w.]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([\w.]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([\w.]+)">(-?[\d.]+%p?)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    ET.register_namespace('xliff', 'urn:oasis:names:tc:xliff:document:1.2')
    root = ET.fromstring(text)
    for parent in list(root.iter()):
        for child in list(parent):
            name = child.get('name', '')
            if child.tag == 'declare-styleable':
                seen = set()
                for attr in list(child):
                    n = attr.get('name', '')
                    if n in seen or not framework_attr(n):
                        child.remove(attr)
                        continue
                    seen.add(n)
                    if n.startswith('android:') and 'format' in attr.attrib:
                        del attr.attrib['format']
            elif child.tag == 'item' and parent.tag == 'style':
                if not framework_attr(name) or not known(child.text or ''):
                    parent.remove(child)
            elif child.tag == 'style':
                parent_name = (child.get('parent') or '').lstrip('@')
                if parent_name.startswith('android:') and not known('@android:style/' + parent_name[8:].split('/')[-1]):
                    child.set('parent', '')
            elif child.tag == 'attr' and parent.tag == 'resources' and name.startswith('android:'):
                parent.remove(child)
            elif child.tag in ('public', 'java-symbol', 'overlayable', 'staging-public-group', 'eat-comment'):
                parent.remove(child)
            elif parent.tag == 'resources' and child.tag in ('color', 'dimen', 'integer', 'bool', 'item', 'drawable'):
                if not known(child.text or ''):
                    parent.remove(child)
    data = ET.tostring(root, encoding='unicode')
    open(path, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + data)


def fix_xml(path, macros):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    try:
        root = ET.fromstring(text.encode('utf-8'))
    except ET.ParseError:
        open(path, 'w', encoding='utf-8').write(text)
        return
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
    ET.register_namespace('aapt', 'http://schemas.android.com/aapt')
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    for el in root.iter():
        for key in list(el.attrib):
            if key.startswith(ANDROID) and key[len(ANDROID):] not in framework_names['attr']:
                del el.attrib[key]
            elif not known(el.attrib[key]):
                del el.attrib[key]
    open(path, 'w', encoding='utf-8').write(
        '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding='unicode'))


if out:
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
res_dirs, packages = [], []
for aar in sorted(os.listdir(aars)):
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                    for member in inner.namelist():
                        if not member.startswith('META-INF/') or member.endswith('.kotlin_module'):
                            inner.extract(member, classes)
        if not out:
            continue
        # Assets of every library go into one folder, merged with the app's by the packaging.
        for entry in z.namelist():
            if entry.startswith('assets/') and not entry.endswith('/'):
                z.extract(entry, out)
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([\w.]+)"', manifest).group(1)
        names = z.namelist()
        if 'R.txt' in names and z.read('R.txt').strip():
            z.extract('R.txt', os.path.join(out, name))
            packages.append(package + ' ' + os.path.join(out, name, 'R.txt'))
        if not any(n.startswith('res/') and not n.endswith('/') for n in names):
            continue
        dest = os.path.join(out, name)
        for entry in names:
            if not entry.startswith('res/') or entry.endswith('/'):
                continue
            folder = entry.split('/')[1]
            if api_level(folder) >= 30 or locale(folder):
                continue
            z.extract(entry, dest)
    res = os.path.join(dest, 'res')
    if not os.path.isdir(res):
        continue
    macros = macros_of(res)
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if folder.startswith('values'):
                fix_values(path, macros)
            elif f.endswith('.xml'):
                fix_xml(path, macros)
    res_dirs.append(res)

if out:
    open(os.path.join(out, 'res-dirs.txt'), 'w').write('\n'.join(res_dirs) + '\n')
    open(os.path.join(out, 'packages.txt'), 'w').write('\n'.join(sorted(set(packages))) + '\n')
