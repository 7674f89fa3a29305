# Home screen (main). Format: see LayoutBuilder in stubs/.
# type|name|parent|event|left,top,width,height|text|tag|colour or image|visible
Panel|pnlCalque1||||||#FFFFF3D6
Label|lblExplications|||0,0,320,390
Label|lblTitre2|||0,0,130,47|ToKe'MaThS
Label|lblNomDresseur|||0,0,120,40
Button|btnJouer|||0,0,160,42|Jouer
Button|btnJouer2||btnJouer|0,0,160,42|Play
Button|btnChoixDresseur|||0,0,160,33|Choisir un dresseur
Button|btnChoixDresseur2||btnChoixDresseur|0,0,160,33|Choose a trainer
Button|btnRegles|||0,0,160,33|Règles du jeu
Button|btnRegles2||btnRegles|0,0,160,33|Rules
Button|btnNoterAppli|||0,0,160,33|Noter l'appli
Button|btnNoterAppli2||btnNoterAppli|0,0,160,33|Rate the app
Button|btnPreferences|||0,0,160,33|Préférences
Button|btnPreferences2||btnPreferences|0,0,160,33|Preferences
Button|btnScores|||0,0,128,33|Scores
Button|btnScores2||btnScores|0,0,128,33|Scores
Button|btnAuteur|||0,0,80,33|À propos
Button|btnAuteur2||btnAuteur|0,0,80,33|About
