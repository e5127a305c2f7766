"""Trims the R.java files that aapt writes for extra packages (each one holds every resource of the table) to
the resources of that package: a library's come from the R.txt in its AAR, the app's other package names get
those of src/main/res. Usage: r-filter.py REPO_ROOT GEN_DIR"""
import os, re, sys, zipfile, glob
root, gen = sys.argv[1], sys.argv[2]
def app_symbols():
    syms = set()
    for d in glob.glob(root + '/src/main/res/*'):
        t = os.path.basename(d).split('-')[0]
        for f in os.listdir(d):
            if t != 'values':
                syms.add((t, f.split('.')[0])); continue
            s = open(os.path.join(d, f)).read()
            for m in re.finditer(r'<(string|color|dimen|bool|integer|string-array|style|attr|declare-styleable|item)\b([^>]*)>', s):
                tag, attrs = m.group(1), m.group(2)
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name: continue
                name = name.group(1).replace('.', '_')
                if tag == 'item':
                    ty = re.search(r'\btype="([^"]+)"', attrs)
                    if ty: syms.add((ty.group(1), name))
                    continue
                t2 = {'string-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                syms.add((t2, name))
            for m in re.finditer(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', s, re.S):
                for a in re.findall(r'<attr name="([\w:]+)"', m.group(2)):
                    syms.add(('styleable', m.group(1) + '_' + a.replace(':', '_')))
                    if ':' not in a: syms.add(('attr', a))
    return syms
lib_syms = {}
for aar in glob.glob(root + '/libs/target/aars/*.aar'):
    z = zipfile.ZipFile(aar)
    if 'R.txt' not in z.namelist() or 'AndroidManifest.xml' not in z.namelist(): continue
    pkg = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
    lib_syms[pkg] = {tuple(l.split()[1:3]) for l in z.read('R.txt').decode().splitlines() if l.strip()}
app = app_symbols()
for path in glob.glob(gen + '/**/R.java', recursive=True):
    pkg = re.search(r'^package ([\w.]+);', open(path).read(), re.M).group(1)
    if pkg == 'com.daltavel.scmpapp': continue
    keep = lib_syms.get(pkg, app if pkg.startswith('com.daltavel.') else None)
    if keep is None: continue
    out, cur, skip = [], None, False
    text = re.sub(r'/\*.*?\*/', '', open(path).read(), flags=re.S)
    for line in text.splitlines(True):
        if not line.strip() or line.strip() == "@Deprecated": continue
        m = re.match(r'\s*public static final class (\w+)', line)
        if m: cur = m.group(1)
        m = re.match(r'\s*public static final int(\[\])? (\w+)\s*=', line)
        if m:
            skip = (cur, m.group(2)) not in keep
        elif skip and not re.match(r'(\s*public|    }|})', line):
            pass  # continuation of a skipped array
        else:
            skip = False
        if not skip:
            out.append(line)
    open(path, 'w').write(''.join(out))
