/*
 * Applies one fixed, branch-free sequence of bitwise AND, OR, XOR and AND-NOT steps to the many
 * integer fields of a CipherState held by reference, writing every result back into that same
 * object. The class keeps no data of its own beyond that reference, so each call to transform
 * reads whatever values the state held on entry and leaves new values for whatever runs next.
 * Fields act both as working temporaries and as longer-lived values, and many are overwritten and
 * re-read several times within one call, so the order of the assignments is part of the result.
 * Only bitwise operators are used, so bit i of every field after the call depends only on bit i of
 * the fields before it.
 */
package unnamed;

/**
 * Package-private and final, so instances are created only from within the unnamed package and the
 * transform cannot be overridden by a subclass.
 */
final class BitsliceRound implements BlockTransform {

    /**
     * Assigned only by the constructor in this class and never replaced by transform, so every
     * call on one instance acts on the same CipherState object.
     */
    private CipherState state;

    /**
     * The reference is stored as given, so every write in transform lands in the caller's
     * object and is seen by any other holder of it. A null state is accepted here and fails on the
     * first field access instead. Two transforms sharing one state must not run concurrently,
     * because their writes would interleave.
     */
    BitsliceRound(CipherState state) {
        this.state = state;
    }

    /**
     * Runs straight through with no loops, branches or calls, so the same steps execute whatever
     * the field values are. A null state makes the very first step throw NullPointerException
     * before any field changes.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // The first three steps build a value in aF from aD, ci and bK, then XOR it into F. Worked
        // bits: aD=0110 and aF=0011 give 0101; with ci=1100, ci & ~0101 is 1000; XOR with bK=0001
        // gives 1001, which is then flipped into F. aF is scratch here and is overwritten right
        // after F's update.
        state.aF = state.aD ^ state.aF;
        state.aF = state.ci & ~state.aF;
        state.aF = state.bK ^ state.aF;
        state.F = state.aF ^ state.F;
        // From here through the cF step, the new F, al and N feed a batch of derived terms.
        // Several names are read before being overwritten: bK = al | F is read by the bX and cw
        // steps, and aD = F & al by the s step and the later bK step, before both are replaced, so
        // moving a line changes what the others read.
        state.aF = state.p | state.F;
        state.bK = state.al | state.F;
        state.aD = state.F & state.al;
        state.s = state.N & state.aD;
        // bZ = al ^ F is the base for bX, W, ce, aR and cz. For example with al=1100 and F=1010,
        // bZ=0110; with N=0011, N & ~bZ is 0001 (used in bX and ce), N & bZ is 0010, and W ends as
        // 0110 ^ 0010 = 0100.
        state.bZ = state.al ^ state.F;
        state.bX = state.N & ~state.bZ;
        state.bX = state.bK ^ state.bX;
        state.W = state.N & state.bZ;
        state.W = state.bZ ^ state.W;
        state.ce = state.N & ~state.bZ;
        state.aR = state.bZ ^ state.N;
        state.ag = state.N & ~state.F;
        state.cw = state.N & state.F;
        state.cw = state.bK ^ state.cw;
        state.bK = state.N & state.F;
        state.bK = state.aD ^ state.bK;
        // aD is rewritten as F & p and is not read again until it masks h in the step after h is
        // updated, so that step sees this value, not the earlier F & al.
        state.aD = state.F & state.p;
        state.cx = state.al & ~state.F;
        state.cy = state.N & ~state.cx;
        state.cz = state.cx | state.F;
        state.cA = state.N & state.cz;
        state.cA = state.cx ^ state.cA;
        // bR = cz ^ bR folds a new term into the value bR held on entry. Steps of this form, with
        // the target on both sides, make the result depend on the state before the call, unlike
        // pure temporaries that are overwritten before being read.
        state.bR = state.cz ^ state.bR;
        state.cz = state.N & state.cz;
        state.cz = state.bZ ^ state.cz;
        state.cx = state.N & ~state.cx;
        // bZ is replaced with al ^ (N & F) only after every read of the earlier al ^ F value has
        // run.
        state.bZ = state.N & state.F;
        state.bZ = state.al ^ state.bZ;
        state.cB = state.N & ~state.F;
        // cC = F & ~al, and the next step's cD = F & ~cC equals F & al by identity. With F=1010
        // and al=1100: cC=0010 and cD=1000, the same as F & al.
        state.cC = state.F & ~state.al;
        state.cD = state.F & ~state.cC;
        state.cy = state.cD ^ state.cy;
        // aH folds in cD by XOR here, is masked by V once V is updated further down, and then
        // takes cx by XOR in the ad block.
        state.aH = state.cD ^ state.aH;
        state.cD = state.N & ~state.cC;
        state.cD = state.cC ^ state.cD;
        state.cB = state.cC ^ state.cB;
        state.cE = state.N & ~state.cC;
        state.cE = state.F ^ state.cE;
        state.cF = state.cC ^ state.N;
        // This group takes y into bP, then builds two chains from bP: one through cG into bd and
        // then L, and one through bq, z and aZ into aL. bd is XORed into its own entry value first
        // and that result into L, so both fields carry the new term.
        state.bP = state.y ^ state.bP;
        state.cG = state.bP & state.bT;
        state.cG = state.ak ^ state.cG;
        state.cG = state.O & ~state.cG;
        state.cG = state.co ^ state.cG;
        state.bd = state.cG ^ state.bd;
        state.L = state.bd ^ state.L;
        state.bq = state.bP ^ state.bq;
        state.bq = state.O & ~state.bq;
        state.bq = state.az ^ state.bq;
        state.bq = state.bq & ~state.G;
        state.z = state.bP ^ state.z;
        state.aZ = state.z ^ state.aZ;
        state.bq = state.aZ ^ state.bq;
        state.aL = state.bq ^ state.aL;
        // a loses every bit set in bz before it feeds cn, bf and then Q. Once Q is updated, many
        // steps up to the v update take the form Q & x or Q & ~x, combined with A and bu.
        state.a = state.a & ~state.bz;
        state.cn = state.a ^ state.cn;
        state.bf = state.cn ^ state.bf;
        state.bf = state.ax & ~state.bf;
        state.bf = state.q ^ state.bf;
        state.Q = state.bf ^ state.Q;
        // bf is reused: its chain has just ended in Q, after which bf is overwritten as bW ^ Q and
        // read again only when building ck.
        state.bf = state.bW ^ state.Q;
        state.aC = state.Q & ~state.aC;
        state.bL = state.Q & state.bL;
        state.bL = state.bV ^ state.bL;
        state.bL = state.A & ~state.bL;
        state.bV = state.Q & ~state.I;
        state.bV = state.n ^ state.bV;
        state.bV = state.A & state.bV;
        state.n = state.Q & state.Y;
        state.n = state.ah ^ state.n;
        state.bO = state.Q & state.bO;
        state.bO = state.A & state.bO;
        state.bO = state.aC ^ state.bO;
        state.bO = state.bu | state.bO;
        state.aA = state.Q & state.aA;
        state.aA = state.bI ^ state.aA;
        state.B = state.Q & state.B;
        state.B = state.A & ~state.B;
        state.cj = state.Q & ~state.cj;
        state.cj = state.bW ^ state.cj;
        state.cj = state.A & ~state.cj;
        state.cj = state.aA ^ state.cj;
        state.cj = state.bu | state.cj;
        state.aa = state.Q & ~state.aa;
        state.aa = state.bH ^ state.aa;
        state.bL = state.aa ^ state.bL;
        state.cj = state.bL ^ state.cj;
        // cj and bL are folded together and XORed into h; h and L then give four partition terms.
        // With h=1010 and L=1100: cj = h & ~L = 0010, bL = L | h = 1110, aa = bL & ~L = 0010
        // (equal to cj by identity), bH = h & L = 1000, aA = L & ~h = 0100.
        state.h = state.cj ^ state.h;
        // aD still holds F & p from the start of the call, so this clears h's bits wherever both F
        // and p were set.
        state.aD = state.h & ~state.aD;
        state.cj = state.h & ~state.L;
        state.bL = state.L | state.h;
        state.aa = state.bL & ~state.L;
        state.bH = state.h & state.L;
        state.aA = state.L & ~state.h;
        state.aB = state.Q & state.aB;
        state.aB = state.bc ^ state.aB;
        state.bV = state.aB ^ state.bV;
        state.bV = state.bu | state.bV;
        state.bg = state.Q & ~state.bg;
        state.bg = state.bm ^ state.bg;
        state.bg = state.A & state.bg;
        state.bg = state.n ^ state.bg;
        state.bV = state.bg ^ state.bV;
        // V takes the bV chain by XOR; the new V then masks aH here and several terms in the ad
        // block, including bK, ag, cF, cC, cA and cB.
        state.V = state.bV ^ state.V;
        state.aH = state.V & ~state.aH;
        state.ck = state.Q & state.ck;
        state.ck = state.J ^ state.ck;
        state.ck = state.A & state.ck;
        state.ck = state.bf ^ state.ck;
        state.bM = state.Q & ~state.bM;
        state.bM = state.bo ^ state.bM;
        state.av = state.Q & ~state.av;
        state.av = state.ar ^ state.av;
        state.av = state.A & ~state.av;
        state.av = state.bM ^ state.av;
        state.av = state.av & ~state.bu;
        state.av = state.ck ^ state.av;
        // cf takes av by XOR; av is then overwritten as cf | bE and not read again until it is
        // XORed with bR in the bn block, so that step sees this cf | bE value.
        state.cf = state.av ^ state.cf;
        state.av = state.cf | state.bE;
        // d & ~Q reads d's entry value; the chain ends by XORing the B and bO terms into v.
        state.d = state.d & ~state.Q;
        state.d = state.bI ^ state.d;
        state.B = state.d ^ state.B;
        state.bO = state.B ^ state.bO;
        state.v = state.bO ^ state.v;
        // t is cleared where a is set, using a after its bz masking above, and the chain runs
        // through by into M. The new M is read by many steps from here through the aS, aq, bB, bv
        // and bH chains that come before D.
        state.t = state.t & ~state.a;
        state.t = state.bn & ~state.t;
        state.t = state.bB ^ state.t;
        state.by = state.t ^ state.by;
        state.M = state.by ^ state.M;
        // by is built as R ^ (M & ~ao) and then split: t keeps the bits outside ac, and by is
        // widened to ac | by, so t must read by before it changes.
        state.by = state.M & ~state.ao;
        state.by = state.R ^ state.by;
        state.t = state.by & ~state.ac;
        state.by = state.ac | state.by;
        state.bB = state.cb ^ state.M;
        state.bO = state.bB & ~state.ac;
        state.bh = state.bB ^ state.bh;
        state.B = state.bv ^ state.M;
        state.B = state.B & ~state.ac;
        state.d = state.M & state.ci;
        state.d = state.R ^ state.d;
        // Steps such as aK | M here and the later aM | M, bU | M and af | M read the target's
        // entry value, so these fields carry bits from the previous state into this call.
        state.aK = state.aK | state.M;
        state.aK = state.r ^ state.aK;
        state.bN = state.M | state.bN;
        state.bN = state.ba ^ state.bN;
        state.bN = state.bC | state.bN;
        state.ba = state.af ^ state.M;
        state.aW = state.ba ^ state.aW;
        state.ba = state.M & ~state.ci;
        state.ba = state.cb ^ state.ba;
        state.aM = state.aM | state.M;
        state.aM = state.aS ^ state.aM;
        state.r = state.aq | state.M;
        state.r = state.bC | state.r;
        // bI = M & R and ck = bI & ~ac are set here; bI is read again in the af chain, and ck
        // later has an folded into it by XOR.
        state.bI = state.M & state.R;
        state.ck = state.bI & ~state.ac;
        state.bM = state.M & state.E;
        state.bM = state.E ^ state.bM;
        state.bO = state.bM ^ state.bO;
        state.bM = state.M & ~state.aN;
        state.bM = state.R ^ state.bM;
        state.t = state.bM ^ state.t;
        state.t = state.ay | state.t;
        state.bQ = state.M & state.bQ;
        state.bQ = state.bw ^ state.bQ;
        state.bM = state.bD & ~state.M;
        state.bM = state.aO ^ state.bM;
        state.bM = state.bM & ~state.bC;
        state.bM = state.bj ^ state.bM;
        state.bM = state.ae & ~state.bM;
        state.bM = state.aW ^ state.bM;
        // bi takes bM by XOR, and bM is reused as a temporary in the very next step.
        state.bi = state.bM ^ state.bi;
        state.bM = state.M & state.E;
        state.bM = state.bM & ~state.ac;
        state.aW = state.M & ~state.E;
        state.aW = state.R ^ state.aW;
        state.aW = state.aW & ~state.ac;
        state.aW = state.ba ^ state.aW;
        state.aW = state.aW & ~state.ay;
        state.aW = state.d ^ state.aW;
        // aW is OR-ed with U after being built from ba, d and ay, where d and ba were set a few
        // steps earlier as R ^ (M & ci) and cb ^ (M & ~ci); both are overwritten right after this
        // step.
        state.aW = state.U | state.aW;
        state.d = state.M & state.bw;
        state.r = state.d ^ state.r;
        state.r = state.ae & state.r;
        state.d = state.M & ~state.ci;
        state.d = state.bJ ^ state.d;
        state.ba = state.ac | state.d;
        state.bM = state.d ^ state.bM;
        state.bU = state.bU | state.M;
        state.bU = state.aJ ^ state.bU;
        state.bU = state.bU & ~state.bC;
        state.bU = state.aK ^ state.bU;
        // aK is replaced by bJ ^ (M & ci) only after its value from the aK | M step has been
        // consumed by bU.
        state.aK = state.M & state.ci;
        state.aK = state.bJ ^ state.aK;
        state.B = state.aK ^ state.B;
        state.B = state.ay | state.B;
        state.B = state.bO ^ state.B;
        state.B = state.B | state.U;
        state.bO = state.M & state.cb;
        state.bO = state.bJ ^ state.bO;
        state.an = state.M & state.an;
        state.an = state.as ^ state.an;
        state.bN = state.an ^ state.bN;
        state.an = state.M & ~state.bJ;
        state.an = state.cb ^ state.an;
        state.bS = state.an ^ state.bS;
        state.ck = state.an ^ state.ck;
        state.ck = state.ck & ~state.ay;
        state.af = state.af | state.M;
        state.af = state.as ^ state.af;
        state.af = state.bC | state.af;
        state.af = state.aM ^ state.af;
        state.af = state.ae & state.af;
        state.af = state.bN ^ state.af;
        // Z takes the af chain by XOR, after which af is reset to M & E and used twice: once into
        // aN, and once, after ac | af, into the af that later reaches bz.
        state.Z = state.af ^ state.Z;
        state.af = state.M & state.E;
        state.af = state.aN ^ state.af;
        state.aN = state.ac & ~state.af;
        state.aN = state.an ^ state.aN;
        state.aN = state.aN & ~state.ay;
        state.aN = state.bM ^ state.aN;
        state.aN = state.U | state.aN;
        state.af = state.ac | state.af;
        state.af = state.bI ^ state.af;
        state.af = state.ay | state.af;
        state.af = state.bS ^ state.af;
        state.af = state.af & ~state.U;
        state.bS = state.M & ~state.ao;
        state.bS = state.ac | state.bS;
        state.bS = state.bO ^ state.bS;
        state.t = state.bS ^ state.t;
        state.aW = state.t ^ state.aW;
        // j takes the aW chain by XOR. The aW, bS, bI, bM, bO and t values set in the next steps
        // are read again in the bl block near the end of the call, and nothing between writes
        // those names, so inserting a write to any of them here changes that later block.
        state.j = state.aW ^ state.j;
        state.aW = state.j ^ state.bE;
        state.t = state.aW & ~state.al;
        state.bS = state.bE & ~state.j;
        state.bO = state.bS & state.al;
        state.bI = state.bE & ~state.j;
        state.bM = state.bE & state.j;
        state.bM = state.j ^ state.bM;
        state.t = state.bM ^ state.t;
        state.t = state.aL & ~state.t;
        state.bD = state.M & ~state.bD;
        state.bD = state.bw ^ state.bD;
        state.bD = state.bC | state.bD;
        state.bD = state.bQ ^ state.bD;
        state.bD = state.ae & ~state.bD;
        state.bD = state.bU ^ state.bD;
        // ad takes the bD chain by XOR; the block after it pairs ad with the terms built from F,
        // al and N at the start of the call, masks them with V and aL, and folds results into aI,
        // k and bu.
        state.ad = state.bD ^ state.ad;
        // bK is masked by ad here, so it reads the aD ^ (N & F) value left from the start of the
        // call.
        state.bK = state.bK & state.ad;
        state.bK = state.bX ^ state.bK;
        state.bK = state.V & ~state.bK;
        state.cx = state.ad | state.cx;
        state.cx = state.bX ^ state.cx;
        state.aH = state.cx ^ state.aH;
        state.ag = state.ag & ~state.ad;
        state.ag = state.bR ^ state.ag;
        state.ag = state.V & state.ag;
        state.cx = state.cy & state.ad;
        state.cx = state.ce ^ state.cx;
        state.bK = state.cx ^ state.bK;
        state.bK = state.aL & ~state.bK;
        state.bK = state.aH ^ state.bK;
        state.aI = state.bK ^ state.aI;
        state.bK = state.ad & state.bR;
        state.bK = state.al ^ state.bK;
        state.cF = state.ad & ~state.cF;
        state.cF = state.i ^ state.cF;
        state.cF = state.V & ~state.cF;
        state.cC = state.cC & state.ad;
        state.cC = state.cA ^ state.cC;
        state.cC = state.V & ~state.cC;
        state.cC = state.bK ^ state.cC;
        state.bK = state.cB & state.ad;
        state.bK = state.cD ^ state.bK;
        state.bK = state.V & state.bK;
        state.cD = state.ad | state.al;
        state.cD = state.aR ^ state.cD;
        state.cA = state.ad & ~state.aR;
        state.cA = state.bZ ^ state.cA;
        state.cA = state.V & state.cA;
        state.cA = state.cD ^ state.cA;
        state.cE = state.cE & ~state.ad;
        state.cE = state.bR ^ state.cE;
        state.cy = state.ad & ~state.cy;
        state.cy = state.al ^ state.cy;
        state.cF = state.cy ^ state.cF;
        state.cF = state.aL & ~state.cF;
        state.cF = state.cA ^ state.cF;
        // ae has not been assigned yet in this call, so cF takes ae's entry value here; ae is
        // first written much later, from ch and cf.
        state.cF = state.cF ^ state.ae;
        state.cw = state.ad & ~state.cw;
        state.cw = state.aR ^ state.cw;
        state.ag = state.cw ^ state.ag;
        // s still holds N & (F & al) from the start of the call when it is masked by ad.
        state.s = state.s & state.ad;
        state.s = state.W ^ state.s;
        state.bK = state.s ^ state.bK;
        state.bK = state.aL & ~state.bK;
        state.bK = state.cC ^ state.bK;
        state.k = state.bK ^ state.k;
        state.cB = state.cB & state.ad;
        state.cB = state.cz ^ state.cB;
        state.cB = state.V & ~state.cB;
        state.cB = state.cE ^ state.cB;
        state.cB = state.aL & state.cB;
        state.cB = state.ag ^ state.cB;
        state.bu = state.cB ^ state.bu;
        // The aS, aq, bB and bv chains reuse names from the M block. bv is replaced by M & bv only
        // after the bB step has read the earlier bv in bv ^ (M & ~ci); the bv chain ends in aN and
        // then br.
        state.aS = state.M & ~state.aS;
        state.aS = state.aq ^ state.aS;
        state.aS = state.aS & ~state.bC;
        state.aq = state.M & ~state.E;
        state.aq = state.bJ ^ state.aq;
        state.aq = state.aq & state.ac;
        state.aq = state.bB ^ state.aq;
        state.bB = state.M & ~state.ci;
        state.bB = state.bv ^ state.bB;
        state.ba = state.bB ^ state.ba;
        state.ck = state.ba ^ state.ck;
        state.af = state.ck ^ state.af;
        state.bz = state.af ^ state.bz;
        state.bv = state.M & state.bv;
        state.bv = state.E ^ state.bv;
        state.bv = state.ac | state.bv;
        state.bv = state.d ^ state.bv;
        state.bv = state.bv & ~state.ay;
        state.bv = state.aq ^ state.bv;
        state.aN = state.bv ^ state.aN;
        state.br = state.aN ^ state.br;
        // aN and bv are recomputed from br, H and bY immediately after br's update.
        state.aN = state.br | state.H;
        state.bv = state.bY & ~state.br;
        state.ao = state.M & ~state.ao;
        state.ao = state.bx ^ state.ao;
        state.by = state.ao ^ state.by;
        state.by = state.ay | state.by;
        state.by = state.bh ^ state.by;
        state.B = state.by ^ state.B;
        // aj takes the by and B chain by XOR, and the following steps derive many terms from aj
        // with h, L, F and p. These feed the D block next and, through bB, cE, cz and cw, the x
        // block further down.
        state.aj = state.B ^ state.aj;
        state.B = state.aj & ~state.h;
        state.by = state.aj & state.h;
        state.by = state.L ^ state.by;
        state.bh = state.aj & state.bH;
        state.ao = state.aj & state.h;
        state.ao = state.bL ^ state.ao;
        // bx = F & ~aj is read later in the x block; F here is still the value from its single
        // update at the start of the call.
        state.bx = state.F & ~state.aj;
        state.aq = state.aj & ~state.p;
        state.d = state.aj & state.aA;
        state.d = state.bH ^ state.d;
        state.af = state.aj & ~state.h;
        state.af = state.bH ^ state.af;
        state.ck = state.aj & ~state.L;
        state.ck = state.bL ^ state.ck;
        state.ba = state.aa ^ state.aj;
        state.bB = state.aj | state.F;
        state.bJ = state.bB & ~state.F;
        state.cB = state.p | state.bB;
        state.ag = state.bB & ~state.p;
        state.cE = state.aj & state.F;
        state.cz = state.F & ~state.cE;
        state.bK = state.cz & ~state.p;
        state.cC = state.p | state.cz;
        state.s = state.bL ^ state.aj;
        state.W = state.aj & state.h;
        state.cw = state.aj ^ state.F;
        state.aR = state.aj & ~state.bH;
        state.aR = state.h ^ state.aR;
        state.aa = state.aj & ~state.aa;
        state.aa = state.L ^ state.aa;
        state.cA = state.aj & state.aA;
        state.cA = state.h ^ state.cA;
        state.cy = state.aj & ~state.F;
        state.cy = state.cy & ~state.p;
        state.bR = state.aj & state.cj;
        state.bR = state.bH ^ state.bR;
        state.cD = state.aj & state.h;
        state.cD = state.bH ^ state.cD;
        // bH is rewritten from M and bj only after every read of the h & L value set in the h
        // block, and then flows through aS and r into D.
        state.bH = state.M & ~state.E;
        state.bH = state.bj ^ state.bH;
        state.aS = state.bH ^ state.aS;
        state.r = state.aS ^ state.r;
        // D takes the r chain by XOR. In the block that follows, most terms are masked as x & ~D
        // and then x & ~ab, and groups are masked by T before being XORed into c, cd, e and
        // finally w.
        state.D = state.r ^ state.D;
        state.r = state.D & ~state.h;
        state.r = state.by ^ state.r;
        state.cA = state.cA & ~state.D;
        state.cA = state.s ^ state.cA;
        state.s = state.bh & ~state.D;
        state.s = state.L ^ state.s;
        state.s = state.s & ~state.ab;
        state.bR = state.bR & ~state.D;
        state.bR = state.W ^ state.bR;
        state.bL = state.bL | state.D;
        state.bL = state.ao ^ state.bL;
        state.bL = state.bL & ~state.ab;
        state.ao = state.cD & ~state.D;
        state.ao = state.aA ^ state.ao;
        state.ao = state.ao & ~state.ab;
        state.aA = state.cj & ~state.D;
        state.aA = state.cD ^ state.aA;
        state.aA = state.aA & ~state.ab;
        state.aA = state.bR ^ state.aA;
        state.aA = state.T & ~state.aA;
        state.bR = state.D & ~state.h;
        state.bR = state.cj ^ state.bR;
        state.cj = state.d & ~state.D;
        state.cj = state.aa ^ state.cj;
        state.ao = state.cj ^ state.ao;
        state.ao = state.T & ~state.ao;
        state.cj = state.v & ~state.D;
        state.aa = state.D | state.ba;
        state.aa = state.aa & ~state.ab;
        state.ck = state.ck | state.D;
        state.ck = state.af ^ state.ck;
        state.ck = state.ab | state.ck;
        state.ck = state.r ^ state.ck;
        state.aA = state.ck ^ state.aA;
        state.c = state.aA ^ state.c;
        // aA is reused: its previous value has just gone into c, and it is rebuilt as D & B for
        // the path to w. B here still holds aj & ~h.
        state.aA = state.D & state.B;
        state.aA = state.aA & ~state.ab;
        state.aA = state.bR ^ state.aA;
        state.aA = state.T & ~state.aA;
        state.bR = state.aR & ~state.D;
        state.bR = state.by ^ state.bR;
        state.aa = state.bR ^ state.aa;
        state.ao = state.aa ^ state.ao;
        state.cd = state.ao ^ state.cd;
        state.bh = state.D & ~state.bh;
        state.bh = state.aR ^ state.bh;
        state.s = state.bh ^ state.s;
        state.ba = state.D & ~state.ba;
        state.ba = state.by ^ state.ba;
        state.bL = state.ba ^ state.bL;
        state.bL = state.T & ~state.bL;
        state.bL = state.s ^ state.bL;
        state.e = state.bL ^ state.e;
        state.B = state.D & state.B;
        state.B = state.d ^ state.B;
        state.B = state.ab | state.B;
        state.B = state.cA ^ state.B;
        state.aA = state.B ^ state.aA;
        state.w = state.aA ^ state.w;
        // w and cF are split into partition terms. With cF=1010 and w=1100: aA = 1110, B = 0110,
        // cA = 0010, d = cA | w = 1110, bL = 0100, s = w & ~bL = 1000 and ba = w & cF = 1000, so s
        // and ba agree by identity.
        state.aA = state.cF | state.w;
        state.B = state.cF ^ state.w;
        state.cA = state.cF & ~state.w;
        state.d = state.cA | state.w;
        state.bL = state.w & ~state.cF;
        state.s = state.w & ~state.bL;
        state.ba = state.w & state.cF;
        // at takes a by XOR, where a is still the value masked by bz near the top. The chain runs
        // through bk and aY into S, whose new value is combined with bC, bs, ae and K; ae still
        // holds its entry value throughout this block.
        state.at = state.a ^ state.at;
        state.bk = state.at ^ state.bk;
        state.bk = state.bn & ~state.bk;
        state.bk = state.aQ ^ state.bk;
        state.aY = state.bk ^ state.aY;
        state.S = state.aY ^ state.S;
        state.aY = state.S & ~state.bC;
        state.bk = state.aY & ~state.bs;
        state.aY = state.aY & ~state.bs;
        state.aQ = state.bC | state.S;
        state.at = state.bs | state.aQ;
        state.at = state.aQ ^ state.at;
        state.aE = state.at ^ state.aE;
        state.aE = state.K | state.aE;
        state.at = state.aQ & ~state.bC;
        state.at = state.bs | state.at;
        state.aY = state.aQ ^ state.aY;
        state.aY = state.ae & ~state.aY;
        state.aY = state.bC ^ state.aY;
        state.cg = state.aY ^ state.cg;
        state.cg = state.be | state.cg;
        state.aY = state.bC & ~state.S;
        state.aV = state.aY ^ state.aV;
        state.aV = state.ae & state.aV;
        state.aE = state.aV ^ state.aE;
        state.aE = state.aE & ~state.be;
        state.aV = state.aY & ~state.bs;
        state.aV = state.aV & ~state.ae;
        state.aV = state.K | state.aV;
        state.aY = state.aY & ~state.bs;
        state.aY = state.aQ ^ state.aY;
        state.aX = state.aY ^ state.aX;
        state.aX = state.K | state.aX;
        state.aY = state.S ^ state.bC;
        state.a = state.bs | state.aY;
        state.a = state.aQ ^ state.a;
        state.by = state.ae & ~state.a;
        state.bk = state.aY ^ state.bk;
        state.bk = state.ae | state.bk;
        state.bh = state.S & state.bC;
        state.au = state.bh ^ state.au;
        state.au = state.K | state.au;
        state.aR = state.bh & ~state.bs;
        state.aR = state.aQ ^ state.aR;
        state.aR = state.K | state.aR;
        state.ao = state.bs | state.bh;
        state.ao = state.bh ^ state.ao;
        state.ch = state.ao ^ state.ch;
        state.ch = state.K | state.ch;
        state.ao = state.bh & state.ae;
        state.aa = state.bs | state.bh;
        state.aa = state.aY ^ state.aa;
        state.ao = state.aa ^ state.ao;
        state.aV = state.ao ^ state.aV;
        state.ao = state.bC & ~state.bh;
        state.aa = state.bs | state.ao;
        state.aa = state.ae & ~state.aa;
        state.bR = state.bs | state.ao;
        state.bR = state.aQ ^ state.bR;
        state.aa = state.bR ^ state.aa;
        state.aR = state.aa ^ state.aR;
        state.aR = state.aR & ~state.be;
        state.at = state.ao ^ state.at;
        state.ca = state.at ^ state.ca;
        state.au = state.ca ^ state.au;
        state.cg = state.au ^ state.cg;
        // x takes the cg chain by XOR; after that cg, au, ca, aq, ao and aa are reused as
        // temporaries built from x, aj, bB, cE, cw, p and h, and masked by N.
        state.x = state.cg ^ state.x;
        state.cg = state.bJ ^ state.x;
        state.au = state.p | state.cg;
        state.ca = state.cg & state.p;
        state.ca = state.cg ^ state.ca;
        state.ca = state.h & ~state.ca;
        state.cg = state.x & ~state.cE;
        state.cg = state.bB ^ state.cg;
        state.aq = state.cg ^ state.aq;
        state.aq = state.h & ~state.aq;
        state.ao = state.x & state.cw;
        state.ao = state.bB ^ state.ao;
        state.ao = state.p | state.ao;
        state.aa = state.x & ~state.bB;
        state.aa = state.bx ^ state.aa;
        state.au = state.aa ^ state.au;
        state.au = state.h & ~state.au;
        state.aa = state.x & state.aj;
        state.ao = state.aa ^ state.ao;
        state.au = state.ao ^ state.au;
        state.au = state.N & state.au;
        state.ao = state.x & ~state.cE;
        state.ao = state.bx ^ state.ao;
        state.cy = state.ao ^ state.cy;
        state.aq = state.cy ^ state.aq;
        state.aq = state.N & state.aq;
        state.cy = state.x & state.aj;
        state.cy = state.F ^ state.cy;
        state.bK = state.cy ^ state.bK;
        state.bK = state.h & state.bK;
        state.cy = state.x & ~state.bB;
        state.cy = state.bJ ^ state.cy;
        state.bK = state.cy ^ state.bK;
        state.bK = state.N & ~state.bK;
        state.cw = state.x & ~state.cw;
        state.cw = state.cE ^ state.cw;
        state.ag = state.cw ^ state.ag;
        state.cw = state.x & state.bB;
        state.cw = state.cz ^ state.cw;
        state.cC = state.cw ^ state.cC;
        state.cC = state.h & state.cC;
        state.aF = state.cw ^ state.aF;
        state.aD = state.aF ^ state.aD;
        state.bK = state.aD ^ state.bK;
        state.bK = state.bK ^ state.bs;
        state.aD = state.x & state.aj;
        state.aD = state.aj ^ state.aD;
        state.aD = state.aD & state.p;
        state.aD = state.h & ~state.aD;
        state.aD = state.ag ^ state.aD;
        state.ag = state.x & ~state.bB;
        state.ag = state.bB ^ state.ag;
        state.cB = state.ag ^ state.cB;
        state.cB = state.h & state.cB;
        state.cB = state.N & ~state.cB;
        state.cB = state.aD ^ state.cB;
        // G takes the cB chain by XOR. cB, aD and ag are then set to the same value G & ~cd; each
        // is later changed by a different step, so they must stay separate fields.
        state.G = state.cB ^ state.G;
        state.cB = state.G & ~state.cd;
        state.aD = state.G & ~state.cd;
        state.ag = state.G & ~state.cd;
        // G ^ (cd | G) reduces to cd & ~G: with G=1100 and cd=1010, cd | G = 1110 and the XOR
        // gives 0010.
        state.bB = state.cd | state.G;
        state.bB = state.G ^ state.bB;
        state.aF = state.cd | state.G;
        state.cw = state.x & ~state.aj;
        state.cw = state.bJ ^ state.cw;
        state.bJ = state.cw ^ state.p;
        state.cC = state.bJ ^ state.cC;
        state.aq = state.cC ^ state.aq;
        // Y takes the aq chain by XOR, and e from the D block is paired with Y into terms; aq, bJ,
        // cz, cE and cy from here are read by the A block at the end. cE = e & ~(e & ~Y) equals e
        // & Y by identity.
        state.Y = state.aq ^ state.Y;
        state.aq = state.e | state.Y;
        state.cC = state.Y & state.e;
        state.bJ = state.Y ^ state.e;
        state.cz = state.e & ~state.Y;
        state.cE = state.e & ~state.cz;
        state.cy = state.Y & ~state.e;
        state.ao = state.e | state.cy;
        state.cw = state.p | state.cw;
        state.cw = state.cg ^ state.cw;
        state.ca = state.cw ^ state.ca;
        state.au = state.ca ^ state.au;
        // ac takes au by XOR; ac was read as a mask throughout the M block, which therefore saw
        // its entry value.
        state.ac = state.au ^ state.ac;
        state.at = state.ae | state.at;
        state.at = state.a ^ state.at;
        state.at = state.at & ~state.K;
        state.bh = state.ae | state.bh;
        state.ch = state.bh ^ state.ch;
        state.ch = state.be | state.ch;
        state.ch = state.aV ^ state.ch;
        // bn takes the ch chain by XOR. ae is first assigned shortly after, as ch & ~cf, and the
        // many bn terms that follow combine bn with bE, l, cf, P and bz.
        state.bn = state.ch ^ state.bn;
        state.ch = state.bn & ~state.bE;
        state.aV = state.ch & ~state.l;
        state.aV = state.bn ^ state.aV;
        state.bh = state.cf | state.aV;
        state.bh = state.bn ^ state.bh;
        state.bh = state.P | state.bh;
        state.ae = state.ch & ~state.cf;
        state.a = state.ch & ~state.cf;
        state.cc = state.bn & ~state.cc;
        state.cc = state.b ^ state.cc;
        state.b = state.bz & state.cc;
        state.au = state.bn | state.ap;
        state.au = state.au & ~state.bz;
        state.au = state.cc ^ state.au;
        state.cc = state.bE & ~state.bn;
        state.ca = state.cc & ~state.l;
        state.cw = state.ca & ~state.cf;
        state.ca = state.cf | state.ca;
        state.bA = state.bn | state.bA;
        state.bA = state.am ^ state.bA;
        state.b = state.bA ^ state.b;
        state.bA = state.bE | state.bn;
        state.cg = state.l | state.bA;
        state.bx = state.cf | state.bA;
        state.bx = state.bA ^ state.bx;
        state.aa = state.bA & ~state.l;
        state.aa = state.bE ^ state.aa;
        state.a = state.aa ^ state.a;
        state.a = state.P | state.a;
        state.aa = state.bA & ~state.l;
        state.bR = state.bA & ~state.l;
        state.aQ = state.bA & ~state.bn;
        state.ck = state.l | state.aQ;
        state.ck = state.ch ^ state.ck;
        state.r = state.bA & ~state.l;
        state.r = state.cf | state.r;
        state.cm = state.bn & state.cm;
        state.cm = state.bz & ~state.cm;
        state.af = state.bE & state.bn;
        state.cD = state.af & ~state.l;
        state.cD = state.bn ^ state.cD;
        state.W = state.cf | state.cD;
        state.cD = state.cD & state.cf;
        state.cD = state.bn ^ state.cD;
        state.cD = state.P | state.cD;
        state.aS = state.bn & ~state.af;
        state.bH = state.l | state.aS;
        state.bH = state.bA ^ state.bH;
        state.ca = state.bH ^ state.ca;
        state.bh = state.ca ^ state.bh;
        state.bR = state.aS ^ state.bR;
        state.av = state.bR ^ state.av;
        state.av = state.av & ~state.P;
        state.av = state.bx ^ state.av;
        state.av = state.bi & ~state.av;
        state.cw = state.af ^ state.cw;
        state.bx = state.af & ~state.l;
        state.bx = state.cc ^ state.bx;
        state.cc = state.l | state.bn;
        state.cc = state.bA ^ state.cc;
        state.cc = state.cf & ~state.cc;
        state.cc = state.bn ^ state.cc;
        state.cc = state.cc & ~state.P;
        state.g = state.g & ~state.bn;
        state.aw = state.bn & state.aw;
        state.aw = state.aU ^ state.aw;
        state.aw = state.bz & state.aw;
        state.aw = state.cu ^ state.aw;
        state.aw = state.cf | state.aw;
        state.aw = state.b ^ state.aw;
        // Q takes the aw chain by XOR, its second update in the same call: the Q terms near the
        // top read Q after its first update, while the steps from here on, including the A block,
        // read this newer Q.
        state.Q = state.aw ^ state.Q;
        // aw is set here from the new Q, cE, Y and bu and is not touched again until the last step
        // of the call, which XORs b into it.
        state.aw = state.Q & ~state.cE;
        state.aw = state.Y ^ state.aw;
        state.aw = state.bu | state.aw;
        state.b = state.Q & ~state.cy;
        state.cu = state.bE ^ state.bn;
        state.aU = state.cu & ~state.l;
        state.aU = state.af ^ state.aU;
        state.W = state.aU ^ state.W;
        state.cD = state.W ^ state.cD;
        state.cg = state.cu ^ state.cg;
        state.r = state.cg ^ state.r;
        state.a = state.r ^ state.a;
        state.av = state.a ^ state.av;
        // o takes the av chain by XOR and is then combined with the w and cF partition terms, each
        // result masking or flipping one of those terms by o.
        state.o = state.av ^ state.o;
        state.av = state.o & state.cF;
        state.av = state.cF ^ state.av;
        state.a = state.aA ^ state.o;
        state.r = state.o & state.cF;
        state.r = state.w ^ state.r;
        state.cg = state.o & state.bL;
        state.W = state.o & ~state.cF;
        state.W = state.cF ^ state.W;
        state.aU = state.o & state.w;
        state.aU = state.bL ^ state.aU;
        state.af = state.o & state.cA;
        state.af = state.d ^ state.af;
        state.d = state.o & state.d;
        state.d = state.ba ^ state.d;
        state.bA = state.o & ~state.B;
        state.bA = state.bL ^ state.bA;
        state.bR = state.o & ~state.cF;
        state.bR = state.w ^ state.bR;
        state.aS = state.o & ~state.cF;
        state.aS = state.cA ^ state.aS;
        state.ca = state.o & state.B;
        state.ca = state.B ^ state.ca;
        state.bH = state.o & ~state.aA;
        state.bH = state.ba ^ state.bH;
        state.ba = state.o & state.cF;
        state.ba = state.cA ^ state.ba;
        // cA has had its last read and is reused for the chain that ends in bb; ae is rebuilt from
        // cA and P, masked by bi, and ends in K.
        state.cA = state.cu & ~state.l;
        state.cA = state.ch ^ state.cA;
        state.ae = state.cA ^ state.ae;
        state.ae = state.ae & ~state.P;
        state.ae = state.bi & ~state.ae;
        state.cA = state.cf | state.cu;
        state.cA = state.aV ^ state.cA;
        state.cA = state.cA & ~state.P;
        state.cA = state.cw ^ state.cA;
        state.cA = state.bi & state.cA;
        state.cA = state.bh ^ state.cA;
        state.bb = state.cA ^ state.bb;
        state.aa = state.cu ^ state.aa;
        state.aa = state.cf | state.aa;
        state.aa = state.ck ^ state.aa;
        state.cc = state.aa ^ state.cc;
        state.ae = state.cc ^ state.ae;
        state.K = state.ae ^ state.K;
        state.cq = state.cq & ~state.bn;
        state.aP = state.bn & state.aP;
        state.aP = state.bz & state.aP;
        state.bp = state.bn & ~state.bp;
        state.bp = state.cv ^ state.bp;
        state.bp = state.bz & state.bp;
        state.bp = state.g ^ state.bp;
        state.bp = state.cf | state.bp;
        state.cr = state.bn & state.cr;
        state.cr = state.aT ^ state.cr;
        state.cr = state.bz & state.cr;
        state.cr = state.cq ^ state.cr;
        state.cr = state.cf | state.cr;
        state.cr = state.au ^ state.cr;
        // M takes the cr chain by XOR, its second update in the call; every earlier M step used
        // the value from the first update.
        state.M = state.cr ^ state.M;
        state.cr = state.cf | state.bn;
        state.cr = state.bx ^ state.cr;
        state.cr = state.P | state.cr;
        state.cs = state.bn & ~state.cs;
        state.cs = state.ai ^ state.cs;
        state.ai = state.l | state.bn;
        state.ai = state.cf | state.ai;
        state.ai = state.aQ ^ state.ai;
        state.cr = state.ai ^ state.cr;
        state.cr = state.bi & ~state.cr;
        state.cr = state.cD ^ state.cr;
        // ay takes the cr chain by XOR, after which ay, G and cd are split into terms such as cq =
        // G & ~ay and cv = ay & ~G, which the y block masks by y and aI.
        state.ay = state.cr ^ state.ay;
        state.cr = state.G | state.ay;
        state.cD = state.cd | state.cr;
        state.cr = state.cd | state.cr;
        state.cr = state.ay ^ state.cr;
        state.ai = state.ay ^ state.G;
        state.aQ = state.cd | state.ai;
        state.bx = state.ai & ~state.cd;
        state.au = state.ai ^ state.cd;
        state.cq = state.G & ~state.ay;
        state.aT = state.G & ~state.cq;
        state.aT = state.cd | state.aT;
        state.aT = state.cq ^ state.aT;
        state.cB = state.cq ^ state.cB;
        state.bx = state.cq ^ state.bx;
        state.g = state.ay & state.G;
        state.g = state.g ^ state.cd;
        state.cv = state.ay & ~state.G;
        state.ae = state.G | state.cv;
        state.aQ = state.ae ^ state.aQ;
        state.ae = state.ae & ~state.cd;
        state.ae = state.ay ^ state.ae;
        state.cc = state.cd | state.cv;
        state.cc = state.ai ^ state.cc;
        state.ai = state.cv & ~state.cd;
        state.ag = state.cv ^ state.ag;
        state.cp = state.bn & ~state.cp;
        state.cp = state.bY ^ state.cp;
        state.cp = state.bz & ~state.cp;
        state.cp = state.cs ^ state.cp;
        state.bp = state.cp ^ state.bp;
        // y takes bp by XOR; bP near the top used y's entry value, while the masks from here to
        // the ai step use the new y.
        state.y = state.bp ^ state.y;
        // Each term here is built as y & x or x & ~y, masked by aI, then XORed with a partner
        // term; for example aF becomes ae ^ (aI & ~(bx ^ (y & ~aF))).
        state.cr = state.cr & ~state.y;
        state.cr = state.au ^ state.cr;
        state.bp = state.bB & state.y;
        state.bp = state.aF ^ state.bp;
        state.bp = state.aI & ~state.bp;
        state.ae = state.y | state.ae;
        state.aD = state.y & ~state.aD;
        state.aD = state.aQ ^ state.aD;
        state.bB = state.bB & state.y;
        state.bB = state.cD ^ state.bB;
        state.bp = state.bB ^ state.bp;
        state.bB = state.cq & ~state.y;
        state.bB = state.cq ^ state.bB;
        state.bB = state.aI & ~state.bB;
        state.bB = state.aD ^ state.bB;
        state.cc = state.y & ~state.cc;
        state.cc = state.au ^ state.cc;
        state.aF = state.y & ~state.aF;
        state.aF = state.bx ^ state.aF;
        state.aF = state.aI & ~state.aF;
        state.aF = state.ae ^ state.aF;
        state.cq = state.y & ~state.cq;
        state.cq = state.ay ^ state.cq;
        state.cq = state.aI & ~state.cq;
        state.cq = state.cr ^ state.cq;
        state.aT = state.aT ^ state.y;
        state.cr = state.y & ~state.g;
        state.cr = state.ay ^ state.cr;
        state.cr = state.cr & state.aI;
        state.cr = state.aT ^ state.cr;
        state.g = state.y | state.g;
        state.g = state.au ^ state.g;
        state.g = state.aI & ~state.g;
        state.au = state.G | state.y;
        state.ag = state.ag & state.y;
        state.ag = state.cB ^ state.ag;
        state.ag = state.aI & ~state.ag;
        state.ag = state.cc ^ state.ag;
        state.cc = state.y & ~state.G;
        state.ai = state.ai & state.y;
        state.ai = state.G ^ state.ai;
        state.g = state.ai ^ state.g;
        state.ai = state.y & ~state.G;
        // ct, am and cm combine into aP, which then takes S by XOR; S here still holds its value
        // from the at and bk block, since it is next overwritten as a temporary in the bl block.
        state.ct = state.bn & state.ct;
        state.ct = state.bG ^ state.ct;
        state.aP = state.ct ^ state.aP;
        state.aP = state.aP & ~state.cf;
        state.am = state.bn & ~state.am;
        state.am = state.cl ^ state.am;
        state.cm = state.am ^ state.cm;
        state.aP = state.cm ^ state.aP;
        state.aP = state.aP ^ state.S;
        // bs was read as a mask all through the S block, so those steps saw its entry value; it is
        // rewritten here from S and aY.
        state.bs = state.S & ~state.bs;
        state.bs = state.aY ^ state.bs;
        state.bk = state.bs ^ state.bk;
        state.at = state.bk ^ state.at;
        state.aR = state.at ^ state.aR;
        // bl takes the aR chain by XOR. The block after it pairs bl with j, bE and al, picks up
        // the aW, bS, bI, bM, bO and t values left from the j block, and updates E, O, m and A.
        state.bl = state.aR ^ state.bl;
        state.aR = state.j & ~state.bl;
        state.at = state.bE & state.aR;
        state.bk = state.bl & state.j;
        state.aY = state.bE & state.bk;
        state.aY = state.aR ^ state.aY;
        state.aY = state.al | state.aY;
        state.aR = state.j | state.bl;
        state.aR = state.bE & ~state.aR;
        state.aR = state.aR & state.al;
        state.aR = state.aW ^ state.aR;
        state.aW = state.bl & ~state.j;
        state.S = state.bE & state.aW;
        state.S = state.aW ^ state.S;
        state.S = state.S & state.al;
        state.at = state.aW ^ state.at;
        state.cm = state.al | state.at;
        state.at = state.at & state.al;
        state.aW = state.j | state.aW;
        state.am = state.bE & state.aW;
        state.am = state.bk ^ state.am;
        state.at = state.am ^ state.at;
        state.aW = state.aW ^ state.bE;
        state.aW = state.al & state.aW;
        state.aW = state.bM ^ state.aW;
        state.aW = state.aL & ~state.aW;
        state.bM = state.bl & ~state.al;
        state.bM = state.bS ^ state.bM;
        state.bM = state.aL & ~state.bM;
        state.bM = state.at ^ state.bM;
        state.bM = state.bM & ~state.bi;
        state.at = state.bl ^ state.j;
        state.bO = state.at ^ state.bO;
        state.bO = state.aL & state.bO;
        state.bO = state.aR ^ state.bO;
        state.aR = state.bE & ~state.at;
        state.aR = state.j ^ state.aR;
        state.bS = state.al | state.aR;
        state.aR = state.al | state.aR;
        state.am = state.bE & ~state.at;
        state.am = state.bl ^ state.am;
        state.aR = state.am ^ state.aR;
        state.aR = state.aL & ~state.aR;
        state.aR = state.cm ^ state.aR;
        state.aR = state.aR & ~state.bi;
        state.cm = state.bE & ~state.at;
        state.cm = state.al | state.cm;
        state.bk = state.bE & ~state.bl;
        state.bk = state.at ^ state.bk;
        state.bk = state.bk ^ state.al;
        state.bI = state.bl ^ state.bI;
        state.aY = state.bI ^ state.aY;
        state.t = state.aY ^ state.t;
        state.aR = state.t ^ state.aR;
        // E takes the aR chain by XOR, and r, last set from cg in the bn block, loses E's bits at
        // once.
        state.E = state.aR ^ state.E;
        state.r = state.r & ~state.E;
        state.aR = state.aL & state.bI;
        state.aR = state.bk ^ state.aR;
        state.bM = state.aR ^ state.bM;
        // O takes bM by XOR; the following terms pair O with y and G, overwriting cB, aT, aD and
        // cD and folding new terms into ai and au.
        state.O = state.bM ^ state.O;
        state.bM = state.O ^ state.y;
        state.aR = state.G | state.O;
        state.aR = state.bM ^ state.aR;
        state.bk = state.O & ~state.y;
        state.t = state.bk & ~state.G;
        state.aY = state.bk & ~state.G;
        state.cl = state.y | state.bk;
        state.ct = state.cl & ~state.G;
        state.bG = state.cl & ~state.G;
        state.bG = state.y ^ state.bG;
        state.ai = state.bk ^ state.ai;
        state.cB = state.bk & ~state.G;
        state.cB = state.y ^ state.cB;
        state.aT = state.O | state.y;
        state.au = state.aT ^ state.au;
        state.aT = state.O & ~state.G;
        state.ae = state.y & ~state.O;
        state.aY = state.ae ^ state.aY;
        state.bx = state.y & ~state.ae;
        state.ct = state.bx ^ state.ct;
        state.aD = state.G | state.bx;
        state.aD = state.ae ^ state.aD;
        state.cD = state.ae & ~state.G;
        state.cD = state.cl ^ state.cD;
        state.cl = state.ae ^ state.G;
        state.aQ = state.O & ~state.G;
        state.aQ = state.O ^ state.aQ;
        state.cp = state.O & state.y;
        state.cp = state.cp & ~state.G;
        state.cp = state.bx ^ state.cp;
        state.bS = state.bI ^ state.bS;
        state.bS = state.aL & state.bS;
        state.cm = state.bI ^ state.cm;
        state.bS = state.cm ^ state.bS;
        state.bS = state.bS | state.bi;
        state.bS = state.bO ^ state.bS;
        // m takes bS by XOR; bS is then rebuilt from bE, bl and at for the chain that ends in A.
        state.m = state.bS ^ state.m;
        state.bS = state.bE & state.bl;
        state.bS = state.at ^ state.bS;
        state.at = state.al & state.bS;
        state.at = state.bI ^ state.at;
        state.aW = state.at ^ state.aW;
        state.bS = state.al & ~state.bS;
        state.bS = state.am ^ state.bS;
        state.bS = state.aL & state.bS;
        state.bS = state.S ^ state.bS;
        state.bS = state.bi | state.bS;
        state.bS = state.aW ^ state.bS;
        // A takes bS by XOR. The closing block pairs A with e, Y and the e and Y terms, masks most
        // results by the newer Q and by bu, and ends by XORing b into aw.
        state.A = state.bS ^ state.A;
        state.bS = state.A & state.e;
        state.bS = state.e ^ state.bS;
        state.bS = state.Q & ~state.bS;
        state.aW = state.A & state.cy;
        state.aW = state.e ^ state.aW;
        // S and aW both receive Q & ~aW computed from the same e ^ (A & cy) value, so they end the
        // call equal.
        state.S = state.Q & ~state.aW;
        state.aW = state.Q & ~state.aW;
        state.am = state.e ^ state.A;
        state.am = state.Q & ~state.am;
        state.at = state.A & state.bJ;
        state.at = state.bJ ^ state.at;
        state.bI = state.Q & ~state.A;
        state.bO = state.A & state.e;
        state.bO = state.cE ^ state.bO;
        state.bO = state.Q & ~state.bO;
        state.cm = state.A & ~state.cy;
        state.cm = state.cz ^ state.cm;
        state.bI = state.cm ^ state.bI;
        state.bS = state.cm ^ state.bS;
        state.bS = state.bS & ~state.bu;
        state.cm = state.A & ~state.e;
        state.cm = state.cz ^ state.cm;
        state.cm = state.Q & state.cm;
        state.bx = state.A & state.cz;
        state.bx = state.cz ^ state.bx;
        state.cs = state.A & ~state.cz;
        state.cs = state.Y ^ state.cs;
        state.am = state.cs ^ state.am;
        state.am = state.am & ~state.bu;
        state.aq = state.A & ~state.aq;
        state.aq = state.aq & ~state.Q;
        state.aq = state.bu | state.aq;
        state.aq = state.bI ^ state.aq;
        state.bI = state.A & state.Y;
        state.bI = state.cE ^ state.bI;
        state.bI = state.Q & ~state.bI;
        state.cs = state.A & state.e;
        state.cs = state.Q & ~state.cs;
        state.cs = state.at ^ state.cs;
        state.cs = state.cs & ~state.bu;
        // b was set to Q & ~cy right after Q's second update; it takes cv by XOR and then flips aw
        // in the final write of the call.
        state.cv = state.A & ~state.cz;
        state.cv = state.e ^ state.cv;
        state.b = state.cv ^ state.b;
        state.aw = state.b ^ state.aw;
    }

}
