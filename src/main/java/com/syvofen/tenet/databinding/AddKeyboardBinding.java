/*
 * Inflates or wraps add_keyboard and, before building a binding, checks that forty-three child
 * views exist under its RelativeLayout root. These are the four LinearLayouts a012, asd, qwe and
 * zxc, the thirty-six TextViews num0 to num9 and numA to numZ, and the TextViews num_backspace,
 * plate_show and sure. Both inflate overloads delegate to bind, which searches in a fixed order
 * and stops at the first miss. The instance keeps only the root, so callers reach any child
 * through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * Only rootView is stored; everything found in bind is verified and then dropped.
 */
public final class AddKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor takes forty-five views: rootView, root (the same object, as bind passes it
   * twice) and the forty-three children, of which only rootView is assigned.
   */
  private AddKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout a012,
      @NonNull LinearLayout asd, @NonNull RelativeLayout root, @NonNull TextView num0,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull TextView num4, @NonNull TextView num5, @NonNull TextView num6,
      @NonNull TextView num7, @NonNull TextView num8, @NonNull TextView num9,
      @NonNull TextView numA, @NonNull TextView numB, @NonNull TextView numBackspace,
      @NonNull TextView numC, @NonNull TextView numD, @NonNull TextView numE,
      @NonNull TextView numF, @NonNull TextView numG, @NonNull TextView numH,
      @NonNull TextView numI, @NonNull TextView numJ, @NonNull TextView numK,
      @NonNull TextView numL, @NonNull TextView numM, @NonNull TextView numN,
      @NonNull TextView numO, @NonNull TextView numP, @NonNull TextView numQ,
      @NonNull TextView numR, @NonNull TextView numS, @NonNull TextView numT,
      @NonNull TextView numU, @NonNull TextView numV, @NonNull TextView numW,
      @NonNull TextView numX, @NonNull TextView numY, @NonNull TextView numZ,
      @NonNull TextView plateShow, @NonNull LinearLayout qwe, @NonNull TextView sure,
      @NonNull LinearLayout zxc) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent while not attaching lets parent define the root's layout params;
    // addView then attaches it only when asked, and with attachToParent true parent must be
    // non-null.
    View root = inflater.inflate(R.layout.add_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so the labeled break carries the failing ID out of
    // the block; if numK is missing, id is R.id.numK, the lookups from numL to zxc are skipped,
    // and the message names numK.
    missingId: {
      id = R.id.a012;
      LinearLayout a012 = rootView.findViewById(id);
      if (a012 == null) {
        break missingId;
      }

      id = R.id.asd;
      LinearLayout asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      // root is not looked up but cast from rootView, so it needs no null check; because the cast
      // sits after a012 and asd, a layout missing a012 reports the missing view, while a
      // non-RelativeLayout root with both present throws ClassCastException here before any num
      // lookup.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.num0;
      TextView num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      TextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      TextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      // The letter lookups run in ID-name order, with num_backspace placed between numB and numC,
      // which decides the reported ID when several are missing; if num_backspace and numC are both
      // absent, the message names num_backspace.
      id = R.id.numA;
      TextView numA = rootView.findViewById(id);
      if (numA == null) {
        break missingId;
      }

      id = R.id.numB;
      TextView numB = rootView.findViewById(id);
      if (numB == null) {
        break missingId;
      }

      id = R.id.num_backspace;
      TextView numBackspace = rootView.findViewById(id);
      if (numBackspace == null) {
        break missingId;
      }

      id = R.id.numC;
      TextView numC = rootView.findViewById(id);
      if (numC == null) {
        break missingId;
      }

      id = R.id.numD;
      TextView numD = rootView.findViewById(id);
      if (numD == null) {
        break missingId;
      }

      id = R.id.numE;
      TextView numE = rootView.findViewById(id);
      if (numE == null) {
        break missingId;
      }

      id = R.id.numF;
      TextView numF = rootView.findViewById(id);
      if (numF == null) {
        break missingId;
      }

      id = R.id.numG;
      TextView numG = rootView.findViewById(id);
      if (numG == null) {
        break missingId;
      }

      id = R.id.numH;
      TextView numH = rootView.findViewById(id);
      if (numH == null) {
        break missingId;
      }

      id = R.id.numI;
      TextView numI = rootView.findViewById(id);
      if (numI == null) {
        break missingId;
      }

      id = R.id.numJ;
      TextView numJ = rootView.findViewById(id);
      if (numJ == null) {
        break missingId;
      }

      id = R.id.numK;
      TextView numK = rootView.findViewById(id);
      if (numK == null) {
        break missingId;
      }

      id = R.id.numL;
      TextView numL = rootView.findViewById(id);
      if (numL == null) {
        break missingId;
      }

      id = R.id.numM;
      TextView numM = rootView.findViewById(id);
      if (numM == null) {
        break missingId;
      }

      id = R.id.numN;
      TextView numN = rootView.findViewById(id);
      if (numN == null) {
        break missingId;
      }

      id = R.id.numO;
      TextView numO = rootView.findViewById(id);
      if (numO == null) {
        break missingId;
      }

      id = R.id.numP;
      TextView numP = rootView.findViewById(id);
      if (numP == null) {
        break missingId;
      }

      id = R.id.numQ;
      TextView numQ = rootView.findViewById(id);
      if (numQ == null) {
        break missingId;
      }

      id = R.id.numR;
      TextView numR = rootView.findViewById(id);
      if (numR == null) {
        break missingId;
      }

      id = R.id.numS;
      TextView numS = rootView.findViewById(id);
      if (numS == null) {
        break missingId;
      }

      id = R.id.numT;
      TextView numT = rootView.findViewById(id);
      if (numT == null) {
        break missingId;
      }

      id = R.id.numU;
      TextView numU = rootView.findViewById(id);
      if (numU == null) {
        break missingId;
      }

      id = R.id.numV;
      TextView numV = rootView.findViewById(id);
      if (numV == null) {
        break missingId;
      }

      id = R.id.numW;
      TextView numW = rootView.findViewById(id);
      if (numW == null) {
        break missingId;
      }

      id = R.id.numX;
      TextView numX = rootView.findViewById(id);
      if (numX == null) {
        break missingId;
      }

      id = R.id.numY;
      TextView numY = rootView.findViewById(id);
      if (numY == null) {
        break missingId;
      }

      id = R.id.numZ;
      TextView numZ = rootView.findViewById(id);
      if (numZ == null) {
        break missingId;
      }

      // plate_show, qwe, sure and zxc are checked after every character key, so a layout missing
      // both numZ and sure reports numZ.
      id = R.id.plate_show;
      TextView plateShow = rootView.findViewById(id);
      if (plateShow == null) {
        break missingId;
      }

      id = R.id.qwe;
      LinearLayout qwe = rootView.findViewById(id);
      if (qwe == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.zxc;
      LinearLayout zxc = rootView.findViewById(id);
      if (zxc == null) {
        break missingId;
      }

      // root and rootView are the same cast object, so both constructor slots receive one view.
      return new AddKeyboardBinding(root, a012, asd, root, num0, num1, num2,
          num3, num4, num5, num6, num7, num8, num9, numA, numB, numBackspace, numC, numD, numE,
          numF, numG, numH, numI, numJ, numK, numL, numM, numN, numO, numP, numQ, numR, numS, numT,
          numU, numV, numW, numX, numY, numZ, plateShow, qwe, sure, zxc);
    }
    // getResourceName gives the ID's package:type/name form for the message, and throws
    // Resources.NotFoundException if rootView's resources cannot resolve the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
